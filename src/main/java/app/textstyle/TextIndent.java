/*
 * Stores the indents for the first line and for the lines after it as an immutable value, and
 * supplies a shared Default in which both are 0 sp. The mask constructor replaces flagged
 * arguments with 0 sp. The marker-only constructor stores its values exactly as given.
 */
package app.textstyle;

import core.unit.TextUnit;
import core.unit.TextUnitKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Indent for the first line and for the lines after it. Each is a packed long, compared, hashed
 * and printed through TextUnit.
 */
public final class TextIndent {
    public static final Companion Companion;
    private static final TextIndent Default;
    /**
     * Packed text-unit values, read back through getFirstLine and getRestLine.
     */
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
        // Bit 1 covers firstLine and bit 2 covers restLine. For example, mask 2 keeps firstLine
        // and stores 0 sp for restLine, mask 3 replaces both, and mask 0 keeps both.
        this((mask & 1) != 0 ? TextUnitKt.fromInt(0) : firstLine, (mask & 2) != 0 ? TextUnitKt.fromInt(0) : restLine, null);
    }

    /**
     * TextIndentKt.lerp calls this constructor with already packed results, which are stored
     * unchanged with no mask applied.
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
        // firstLine is checked first, and the first mismatch returns false without looking at
        // restLine.
        if (!TextUnit.equalsImpl0(this.firstLine, textIndent.firstLine)) {
            return false;
        }
        if (!TextUnit.equalsImpl0(this.restLine, textIndent.restLine)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is firstLine's TextUnit hash times 31 plus restLine's.
        return (TextUnit.hashCodeImpl(this.firstLine) * 31) + TextUnit.hashCodeImpl(this.restLine);
    }

    @Override
    public String toString() {
        return "TextIndent(firstLine=" + TextUnit.toStringImpl(this.firstLine) + ", restLine=" + TextUnit.toStringImpl(this.restLine) + ')';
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
        // Companion is set before Default, and Companion.getDefault reads Default only when it is
        // called.
        Companion = new TextIndent.Companion(null);
        // Mask 3 makes both indents TextUnitKt.fromInt(0), not the raw 0L passed here.
        Default = new TextIndent(0L, 0L, 3, null);
    }
}
