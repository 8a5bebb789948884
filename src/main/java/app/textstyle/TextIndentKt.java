package app.textstyle;

import core.unit.TextUnitKt;

public abstract class TextIndentKt {
    public static final TextIndent lerp(TextIndent start, TextIndent stop, float fraction) {
        // firstLine and restLine are each combined through TextUnitKt.lerpPacked with the same fraction.
        return new TextIndent(TextUnitKt.lerpPacked(start.getFirstLine(), stop.getFirstLine(), fraction), TextUnitKt.lerpPacked(start.getRestLine(), stop.getRestLine(), fraction), null);
    }
}
