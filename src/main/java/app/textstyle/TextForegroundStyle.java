package app.textstyle;

import b1.b1_2;
import b1.l1_2;
import b1.o2_2;
import b1.s2_2;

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

    b1_2 getBrush();

    long getColor();

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * A null brush gives Unspecified. An s2_2 brush becomes a color style with alpha folded
         * into its color. An o2_2 brush keeps its alpha separately. Any other brush type throws
         * NoWhenBranchMatchedException.
         */
        public final TextForegroundStyle fromBrush(b1_2 brush, float alpha) {
            if (brush == null) {
                return Unspecified.INSTANCE;
            }
            if (brush instanceof s2_2) {
                return fromColor(ForegroundStyleKt.applyAlpha(((s2_2) brush).b(), alpha));
            }
            if (brush instanceof o2_2) {
                return new BrushStyle((o2_2) brush, alpha);
            }
            throw new NoWhenBranchMatchedException();
        }

        public final TextForegroundStyle fromColor(long color) {
            // A color equal to l1_2.b.f() becomes Unspecified, so ColorStyle is only built for
            // other colors.
            if (color != l1_2.b.f()) {
                return new ColorStyle(color, null);
            }
            return Unspecified.INSTANCE;
        }
    }

    // Two brush styles merge their alpha; otherwise a brush style wins over a non-brush one,
    // and between two non-brush styles the other one wins unless it is unspecified.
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
     * Singleton meaning no foreground: color l1_2.b.f(), a null brush and NaN alpha.
     */
    public static final class Unspecified implements TextForegroundStyle {
        public static final TextForegroundStyle.Unspecified INSTANCE;


        private Unspecified() {
        }

        static {
            TextForegroundStyle.Unspecified unspecified;
            unspecified = new TextForegroundStyle.Unspecified();
            INSTANCE = unspecified;
        }

        @Override
        public long getColor() {
            return l1_2.b.f();
        }

        @Override
        public b1_2 getBrush() {
            return null;
        }

        @Override
        public float getAlpha() {
            return Float.NaN;
        }

    }
}
