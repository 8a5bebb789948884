/*
 * Builds four shared Compose lambdas for the sign-in form: black "Email" and "Password" labels on
 * a white background, and gray Email and Lock icons. Each lambda is created once, at class
 * initialisation, through composableLambdaInstance. Each is exposed by a mutable static field and
 * a getter. When invoked, a body unboxes the composer and the change flags, skips its work when
 * the composer allows it, and otherwise draws its element between paired trace calls.
 */
package app.auth.ui;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material.icons.Icons;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class SignInComposableSingletons {
    public static final SignInComposableSingletons INSTANCE = new SignInComposableSingletons();
    /**
     * Each lambda gets a fixed key and false as its second argument. The key must match the one
     * its body passes to traceEventStart, 1340625894 here, so change both together.
     */
    public static Function2 emailFieldContent = ComposableLambdaKt.composableLambdaInstance(1340625894, false, EmailFieldContent.INSTANCE);
    /**
     * Despite its name, SignInIconContent draws the email icon, and its key 65702339 is repeated
     * in its trace start call.
     */
    public static Function2 emailIconContent = ComposableLambdaKt.composableLambdaInstance(65702339, false, SignInIconContent.INSTANCE);
    public static Function2 passwordFieldContent = ComposableLambdaKt.composableLambdaInstance(262895773, false, PasswordFieldContent.INSTANCE);
    public static Function2 passwordIconContent = ComposableLambdaKt.composableLambdaInstance(-872961222, false, PasswordIconContent.INSTANCE);

    /**
     * The getters read the non-final static fields, so reassigning a field changes what every
     * later getter call returns.
     */
    public final Function2 getEmailFieldContent() {
        return emailFieldContent;
    }

    public final Function2 getEmailIconContent() {
        return emailIconContent;
    }

    public final Function2 getPasswordFieldContent() {
        return passwordFieldContent;
    }

    public final Function2 getPasswordIconContent() {
        return passwordIconContent;
    }

    /**
     * Stateless body for emailIconContent. The Lambda arity of 2 matches invoke's composer and
     * change-flag arguments.
     */
    static final class SignInIconContent extends Lambda implements Function2 {
        public static final SignInIconContent INSTANCE = new SignInIconContent();

        SignInIconContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            content((Composer) composer, ((Number) changed).intValue());
            // Function2 must return an Object, so Unit.INSTANCE stands in for Kotlin's empty
            // result.
            return Unit.INSTANCE;
        }

        public final void content(Composer composer, int changed) {
            // Returns early, after composer.skipToGroupEnd(), when the change bits masked with 11 equal 2 and
            // composer.getSkipping() holds. The other three bodies use the same check.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // The trace start and end calls sit behind the same ComposerKt.isTraceInProgress() test, so they stay paired.
            // Any early return must stay before the start call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(65702339, changed, -1, "com.prilarex.android.features.authentication.ComposableSingletons$SignInFragmentKt.lambda-2.<anonymous> (SignInFragment.kt:224)");
            }
            // The Email vector comes from the default filled icon set and is tinted with
            // ComposeCalls.gray(). The two nulls sit between the vector and the tint.
            ComposeCalls.Icon(androidx.compose.material.icons.filled.EmailKt.getEmail(Icons.INSTANCE.getDefault()), null, null, ComposeCalls.gray(), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Body for emailFieldContent: a black "Email" label drawn on a white background.
     */
    static final class EmailFieldContent extends Lambda implements Function2 {
        public static final EmailFieldContent INSTANCE = new EmailFieldContent();

        EmailFieldContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // The changed flags arrive boxed and are unboxed through Number. The result is always
            // Unit.INSTANCE.
            content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void content(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                // skipToGroupEnd lets the composer keep this group's earlier output instead of
                // running the Text call again.
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1340625894, changed, -1, "com.prilarex.android.features.authentication.ComposableSingletons$SignInFragmentKt.lambda-1.<anonymous> (SignInFragment.kt:223)");
            }
            Color.Companion colors = Color.Companion;
            // Text is taken from app.ui.components.ComposeCalls, while background, white and black
            // come from the ComposeCalls class in this package.
            long color = ComposeCalls.black();
            app.ui.components.ComposeCalls.Text("Email", ComposeCalls.background(Modifier.Companion, ComposeCalls.white()), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Body for passwordIconContent, with the same skip and trace pattern under key -872961222.
     */
    static final class PasswordIconContent extends Lambda implements Function2 {
        public static final PasswordIconContent INSTANCE = new PasswordIconContent();

        PasswordIconContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void content(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-872961222, changed, -1, "com.prilarex.android.features.authentication.ComposableSingletons$SignInFragmentKt.lambda-4.<anonymous> (SignInFragment.kt:247)");
            }
            // Same as the email icon except that the Lock icon replaces the Email icon.
            ComposeCalls.Icon(androidx.compose.material.icons.filled.LockKt.getLock(Icons.INSTANCE.getDefault()), null, null, ComposeCalls.gray(), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Body for passwordFieldContent. It matches EmailFieldContent apart from the "Password" text
     * and its own key.
     */
    static final class PasswordFieldContent extends Lambda implements Function2 {
        public static final PasswordFieldContent INSTANCE = new PasswordFieldContent();

        PasswordFieldContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void content(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                // The key 262895773 must stay equal to the one given to composableLambdaInstance
                // for passwordFieldContent.
                ComposerKt.traceEventStart(262895773, changed, -1, "com.prilarex.android.features.authentication.ComposableSingletons$SignInFragmentKt.lambda-3.<anonymous> (SignInFragment.kt:246)");
            }
            Color.Companion colors = Color.Companion;
            long color = ComposeCalls.black();
            app.ui.components.ComposeCalls.Text("Password", ComposeCalls.background(Modifier.Companion, ComposeCalls.white()), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
