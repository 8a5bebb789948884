package app.textstyle;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.SolidColor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Text foreground: a color style, a brush style with its own alpha, or the Unspecified singleton.
 */
public interface TextForegroundStyle {
    Companion INSTANCE = Companion.INSTANCE;

    float getAlpha();

    Brush getBrush();

    long getColor();

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * A null brush gives Unspecified. A SolidColor brush becomes a color style with alpha folded
         * into its color. A ShaderBrush keeps its alpha separately. Any other brush type throws
         * NoWhenBranchMatchedException.
         */
        public final TextForegroundStyle fromBrush(Brush brush, float alpha) {
            if (brush == null) {
                return Unspecified.INSTANCE;
            }
            if (brush instanceof SolidColor) {
                return fromColor(ForegroundStyleKt.applyAlpha(ForegroundStyleKt.colorOf((SolidColor) brush), alpha));
            }
            if (brush instanceof ShaderBrush) {
                return new BrushStyle((ShaderBrush) brush, alpha);
            }
            throw new NoWhenBranchMatchedException();
        }

        public final TextForegroundStyle fromColor(long color) {
            // A color equal to Color.Unspecified becomes Unspecified, so ColorStyle is only built for
            // other colors.
            if (color != ForegroundStyleKt.unspecifiedColor()) {
                return new ColorStyle(color, null);
            }
            return Unspecified.INSTANCE;
        }
    }

    // Between two brush styles the other one wins, with this style's alpha where its own is NaN;
    // otherwise a brush style wins over a non-brush one, and between two non-brush styles the
    // other one wins unless it is unspecified.
    default TextForegroundStyle merge(TextForegroundStyle textForegroundStyle) {
        TextForegroundStyle merged = textForegroundStyle;
        boolean otherIsBrush = textForegroundStyle instanceof BrushStyle;
        if (otherIsBrush && (this instanceof BrushStyle)) {
            class AlphaBlock extends Lambda implements Function0 {
                AlphaBlock() {
                    super(0);
                }

                @Override
                public final Float invoke() {
                    return TextForegroundStyle.this.getAlpha();
                }
            }

            // The other brush is kept. This style's alpha is handed to resolveAlpha as a deferred
            // block.
            merged = new BrushStyle(((BrushStyle) textForegroundStyle).getBrushValue(), ForegroundStyleKt.resolveAlpha(textForegroundStyle.getAlpha(), new AlphaBlock()));
        } else if (!otherIsBrush || (this instanceof BrushStyle)) {
            if (!otherIsBrush && (this instanceof BrushStyle)) {
                merged = this;
            } else {
                class SelfBlock extends Lambda implements Function0 {
                    SelfBlock() {
                        super(0);
                    }

                    @Override
                    public final TextForegroundStyle invoke() {
                        return TextForegroundStyle.this;
                    }
                }

                // The other style wins unless it is Unspecified, in which case this style is
                // returned.
                merged = textForegroundStyle.takeOrElse(new SelfBlock());
            }
        }
        return merged;
    }

    /**
     * Returns this unless it equals the Unspecified singleton. The block is invoked only in that
     * case.
     */
    default TextForegroundStyle takeOrElse(Function0 block) {
        return !Intrinsics.areEqual(this, Unspecified.INSTANCE) ? this : (TextForegroundStyle) block.invoke();
    }

    /**
     * Singleton meaning no foreground: color Color.Unspecified, a null brush and NaN alpha.
     */
    public static final class Unspecified implements TextForegroundStyle {
        public static final TextForegroundStyle.Unspecified INSTANCE;


        private Unspecified() {
        }

        static {
            INSTANCE = new TextForegroundStyle.Unspecified();
        }

        @Override
        public long getColor() {
            return ForegroundStyleKt.unspecifiedColor();
        }

        @Override
        public Brush getBrush() {
            return null;
        }

        @Override
        public float getAlpha() {
            return Float.NaN;
        }

    }
}
