/*
 * Composable that lays out a vertical column: a label, a text field coloured with
 * OutlinedTextFieldDefaults, and optional supporting text, all taken from string resource ids and
 * styled from MaterialTheme. Field first records which arguments changed in the $dirty bit word,
 * then either skips the whole body or resolves defaults. Among the defaults, isPassword is settled
 * before it picks the keyboard options and visual transformation. The current TextFieldValue lives
 * in remembered state inside the column; each edit updates that state and passes only the plain
 * text to onValueChange. On the way out it registers a restart lambda that calls Field again with
 * the resolved arguments.
 */
package app.ui.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextKt;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.FieldSpacing;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.shape.CornerBasedShape;

import androidx.compose.foundation.text.KeyboardOptions;

/**
 * Themed text-input column.
 *
 * <p>Renders the label above the field and the optional supporting text
 * below it. {@code isPassword} switches the default keyboard options to a
 * dedicated keyboard type and the default visual transformation to a
 * {@link PasswordVisualTransformation}.</p>
 */
public abstract class InputField {

    /** Build the themed text-input column. */
    public static final void Field(int label, int placeholder, Integer supportingText, boolean isPassword, KeyboardOptions keyboardOptions, VisualTransformation visualTransformation, Function1 onValueChange, Composer $composer, int $changed, int $default) {
        // $dirty starts from the caller's flags and gains three bits per parameter above bit 0: 2
        // means the argument is the same as last time, 4 means it differs, and 6 is written when
        // it was defaulted.
        int $dirty = $changed;
        // Opens the restart group that endRestartGroup closes at the end; both the skipping path
        // and the full path reach that close, so the group structure balances either way.
        Composer composer = $composer.startRestartGroup(-1475060609);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xE) == 0) {
            // The label owns bits 1 to 3 (mask 0xE), and the composer is asked only when the
            // caller left them zero; a label id equal to the last composition's gives 2, a new id
            // gives 4.
            $dirty = (composer.changed(label) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            // Same scheme one slot higher for placeholder: 16 unchanged, 32 changed, 48 defaulted.
            $dirty |= composer.changed(placeholder) ? 32 : 16;
        }
        int supportingTextDefault = $default & 4;
        Integer supportingText2;
        // A defaulted supportingText writes 384, which is 6 in bits 7 to 9; the local copy only
        // becomes null later, in the defaults block.
        if (supportingTextDefault != 0) {
            $dirty |= 384;
            supportingText2 = supportingText;
        } else if (($changed & 896) == 0) {
            supportingText2 = supportingText;
            $dirty |= composer.changed(supportingText) ? 256 : 128;
        } else {
            supportingText2 = supportingText;
        }
        boolean isPassword2 = isPassword;
        int isPasswordDefault = $default & 8;
        if (isPasswordDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= composer.changed(isPassword) ? 2048 : 1024;
        }
        KeyboardOptions keyboardOptions2 = keyboardOptions;
        // For a defaulted keyboardOptions this records 8192, the "same" value, instead of 6. Its
        // real value is computed later from isPassword, and the slot is cleared again there.
        if (($changed & 0xE000) == 0) {
            int keyboardOptionsFlag;
            if (($default & 16) == 0) {
                keyboardOptionsFlag = composer.changed(keyboardOptions) ? 16384 : 8192;
            } else {
                keyboardOptionsFlag = 8192;
            }
            $dirty |= keyboardOptionsFlag;
        }
        VisualTransformation visualTransformation2 = visualTransformation;
        if (($changed & 0x70000) == 0) {
            int visualTransformationFlag;
            // Same handling as keyboardOptions, one slot higher: 65536 for unchanged or defaulted,
            // 131072 for changed.
            if (($default & 32) == 0) {
                visualTransformationFlag = composer.changed(visualTransformation) ? 131072 : 65536;
            } else {
                visualTransformationFlag = 65536;
            }
            $dirty |= visualTransformationFlag;
        }
        int onValueChangeDefault = $default & 64;
        Function1 onValueChange2;
        if (onValueChangeDefault != 0) {
            $dirty |= 1572864;
            onValueChange2 = onValueChange;
        } else if (($changed & 0x380000) == 0) {
            onValueChange2 = onValueChange;
            // changedInstance compares the callback instance, so a fresh lambda object counts as
            // changed even if it behaves identically; unchanged gives 524288, changed 1048576.
            $dirty |= composer.changedInstance(onValueChange) ? 1048576 : 524288;
        } else {
            onValueChange2 = onValueChange;
        }
        // Mask 0x2DB6DB covers bit 0 and the low and high bit of all seven slots, and 599186 is 2
        // in every slot. A slot holding 2 or 6 passes and one holding 4 fails. For example, a new
        // label id leaves 4 in bits 1 to 3, the masked word no longer matches, and the column is
        // rebuilt.
        if (($dirty & 0x2DB6DB) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 0 set with valid defaults means a restart that already carries resolved
            // arguments, so defaults are not recomputed; the defaulted keyboard and transformation
            // slots are still cleared, as in the first pass.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 16) != 0) {
                    $dirty &= ~0xE000;
                }
                onValueChange2 = onValueChange;
                $dirty = ($default & 32) != 0 ? $dirty & ~0x70000 : $dirty;
            } else {
                // Defaults are resolved in parameter order. isPassword must be settled first
                // because the keyboard options and visual transformation below branch on it.
                if (supportingTextDefault != 0) {
                    supportingText2 = null;
                }
                if (isPasswordDefault != 0) {
                    isPassword2 = false;
                }
                if (($default & 16) != 0) {
                    if (isPassword2) {
                        // Only a defaulted keyboardOptions follows isPassword; an explicit
                        // argument is kept as given even when isPassword is true.
                        keyboardOptions2 = ComposeCalls.passwordKeyboardOptions();
                    } else {
                        keyboardOptions2 = KeyboardOptions.Companion.getDefault();
                    }
                    // The slot is reset to zero (uncertain) because this value was produced here
                    // rather than supplied by the caller.
                    $dirty &= ~0xE000;
                }
                if (($default & 32) != 0) {
                    if (isPassword2) {
                        // Displays each character as the given bullet while the stored text stays
                        // as typed.
                        visualTransformation2 = new PasswordVisualTransformation('\u2022');
                    } else {
                        visualTransformation2 = VisualTransformation.Companion.getNone();
                    }
                    $dirty &= ~0x70000;
                }
                if (onValueChangeDefault != 0) {
                    // With a defaulted callback, typing still updates the field's own state, but
                    // nothing is reported outward.
                    onValueChange2 = NoOpStringCallback.INSTANCE;
                } else {
                    onValueChange2 = onValueChange;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1475060609, $dirty, -1, "com.example.android.views.Field (Field.kt:49)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column wraps its content height, centred vertically without unbounded measuring,
            // and FieldSpacing.getTopPadding() is its only non-zero padding.
            Modifier columnModifier = ComposeCalls.padding(SizeKt.wrapContentHeight(modifierCompanion, Alignment.Companion.getCenterVertically(), false), 0.0F, FieldSpacing.getTopPadding(), 0.0F, 0.0F);
            // Column layout: measure policy, node creation and modifier materialization.
            composer.startReplaceableGroup(-483455358);
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition the layout node is built from the factory; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            ComposeCalls.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash reaches the node only when inserting or when it differs from
            // the remembered one, so unchanged hashes cause no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(ComposeCalls.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-431969668);
            Object remembered = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The state is created once for this position, starting from
            // ComposeCalls.emptyTextFieldValue(), and then kept across recompositions; no argument
            // of Field sets or resets it.
            if (remembered == composerCompanion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(ComposeCalls.emptyTextFieldValue(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState value = (MutableState) remembered;
            composer.endReplaceableGroup();
            // Passes the label's own change bits ($dirty & 0xE), so stringResource knows whether
            // the id changed.
            String labelText = StringResources_androidKt.stringResource(label, composer, $dirty & 0xE);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            TextStyle labelStyle = theme.getTypography(composer, stable).getLabelMedium();
            // The label sits above the field in labelMedium with the scheme's onBackground colour.
            ComposeCalls.Text(labelText, null, ComposeCalls.onBackground(theme.getColorScheme(composer, stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0, 0, 65530);
            Modifier fieldModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            TextFieldValue fieldValue = (TextFieldValue) value.getValue();
            CornerBasedShape shape = theme.getShapes(composer, stable).getSmall();
            TextStyle bodyStyle = theme.getTypography(composer, stable).getBodyMedium();
            TextFieldColors textColors = OutlinedTextFieldDefaults.INSTANCE.colors(composer, 0);
            composer.startReplaceableGroup(-431969220);
            // The handler is rebuilt only when onValueChange's slot reads exactly 4 (1048576). A
            // caller passing a fresh lambda every recomposition therefore gets a new handler each
            // time, while an unchanged or defaulted callback reuses the remembered one.
            int invalid = ($dirty & 0x380000) == 1048576 ? 1 : 0;
            Object rememberedCallback = composer.rememberedValue();
            if (invalid != 0 || rememberedCallback == composerCompanion.getEmpty()) {
                Function1 callback = onValueChange2;
                // Stores the new field value and forwards its text.
                final class ValueChangeHandler extends Lambda implements Function1 {
                    ValueChangeHandler() {
                        super(1);
                    }

                    public final void invoke(TextFieldValue it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The state is written before forwarding, so the field keeps its own
                        // cursor and selection; the callback sees only the text, never the
                        // selection or composition ranges.
                        value.setValue(it);
                        callback.invoke(it.getText());
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((TextFieldValue) obj);
                        return Unit.INSTANCE;
                    }
                }
                rememberedCallback = new ValueChangeHandler();
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 onFieldValueChange = (Function1) rememberedCallback;
            composer.endReplaceableGroup();
            // Placeholder body, resolved from the placeholder id with its own composer and drawn
            // in labelMedium.
            final class PlaceholderContent extends Lambda implements Function2 {
                PlaceholderContent() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Mask 0xB reads 2 only when nothing changed and no recomposition is forced;
                    // then the placeholder is skipped.
                    if ((innerChanged & 0xB) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(119010542, innerChanged, -1,
                                    "com.example.android.views.Field.<anonymous>.<anonymous> (Field.kt:72)");
                        }
                        ComposeCalls.Text(StringResources_androidKt.stringResource(placeholder, innerComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, MaterialTheme.INSTANCE.getTypography(innerComposer, MaterialTheme.$stable).getLabelMedium(), innerComposer, 0, 0, 65534);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The last changed word swaps two slots into TextField's layout for parameters 10
            // onward. keyboardOptions bits move from 0xE000 up to 0x70000, and
            // visualTransformation bits move from 0x70000 down to 0xE000. 0xC00000 marks the
            // literal true in that group as static.
            TextFieldKt.TextField(fieldValue, onFieldValueChange, fieldModifier, false, false, bodyStyle, null, (Function2) ComposableLambdaKt.composableLambda(composer, 119010542, true, new PlaceholderContent()), null, null,
                    null, null, null, false, visualTransformation2, keyboardOptions2, null, true, 0, 0, null, shape, textColors, composer, 12583296,
                    $dirty >> 3 & 0xE000 | 0xC00000 | $dirty << 3 & 0x70000, 0, 1916760);
            composer.startReplaceableGroup(-564823627);
            // Supporting text is composed only for a non-null id, inside its own replaceable
            // group, so adding or removing it leaves the surrounding groups in place.
            if (supportingText2 != null) {
                Modifier supportingModifier = ComposeCalls.padding(modifierCompanion, 0.0F, FieldSpacing.getSupportingPadding(), 0.0F, 0.0F);
                // $dirty >> 6 & 0xE moves supportingText's bits 7 to 9 down to bits 1 to 3, the
                // first-parameter slot that stringResource reads.
                String supportingLabel = StringResources_androidKt.stringResource(supportingText2, composer, $dirty >> 6 & 0xE);
                TextStyle supportingStyle = theme.getTypography(composer, stable).getLabelSmall();
                ComposeCalls.Text(supportingLabel, supportingModifier, ComposeCalls.onBackground(theme.getColorScheme(composer, stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, supportingStyle,
                        composer, 0, 0, 65528);
            }
            composer.endReplaceableGroup();
            // Groups close in reverse order of opening: the column content group, then the node,
            // then the two outer layout groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this call can be recomposed on its own; the lambda registered
        // below is what runs then.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved values are captured rather than the raw arguments, so a restart reuses
            // the defaults chosen above.
            Integer supportingText3 = supportingText2;
            boolean isPassword3 = isPassword2;
            KeyboardOptions keyboardOptions3 = keyboardOptions2;
            VisualTransformation visualTransformation3 = visualTransformation2;
            Function1 onValueChange3 = onValueChange2;
            final class RestartField extends Lambda implements Function2 {
                RestartField() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // $changed | 1 sets the force bit. Because $default is passed unchanged, the
                    // defaults block takes its reuse branch and leaves the captured values as they
                    // are.
                    InputField.Field(label, placeholder, supportingText3, isPassword3, keyboardOptions3, visualTransformation3, onValueChange3, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartField());
        }
    }
}
