package app.textstyle;

import core.unit.v_2;
import core.unit.w_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Indent for the first line and for the lines after it. Each is a packed long, compared, hashed
 * and printed through v_2.
 */
public final class TextIndent {
    public static final Companion Companion;
    private static final TextIndent Default;
    private final long firstLine;
    private final long restLine;

    public static final TextIndent getDefault() {
        return Default;
    }

    public final long getFirstLine() {
        return this.firstLine;
    }

    public final long getRestLine() {
        return this.restLine;
    }

    private TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    // Bits set in mask mark arguments that fall back to 0 sp.
    public TextIndent(long firstLine, long restLine, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces firstLine and bit 2 replaces restLine. For example, mask 3 replaces both,
        // so the passed values are ignored.
        this((mask & 1) != 0 ? w_2.f(0) : firstLine, (mask & 2) != 0 ? w_2.f(0) : restLine, null);
    }

    /**
     * Stores both values exactly as given, with no defaults applied.
     */
    public TextIndent(long firstLine, long restLine, DefaultConstructorMarker marker) {
        this(firstLine, restLine);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) other;
        if (!v_2.e(this.firstLine, textIndent.firstLine)) {
            return false;
        }
        if (!v_2.e(this.restLine, textIndent.restLine)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (v_2.i(this.firstLine) * 31) + v_2.i(this.restLine);
    }

    @Override
    public String toString() {
        return "TextIndent(firstLine=" + v_2.j(this.firstLine) + ", restLine=" + v_2.j(this.restLine) + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final TextIndent getDefault() {
            return TextIndent.getDefault();
        }
    }

    static {
        TextIndent.Companion companion = new TextIndent.Companion(null);
        Companion = companion;
        // Mask 3 makes both indents w_2.f(0), not the raw 0L passed here.
        Default = new TextIndent(0L, 0L, 3, null);
    }
}
