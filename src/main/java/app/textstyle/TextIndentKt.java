package app.textstyle;

import w1.z_2;

public abstract class TextIndentKt {
    public static final TextIndent lerp(TextIndent start, TextIndent stop, float fraction) {
        // firstLine and restLine are each combined through z_2.f with the same fraction.
        return new TextIndent(z_2.f(start.getFirstLine(), stop.getFirstLine(), fraction), z_2.f(start.getRestLine(), stop.getRestLine(), fraction), null);
    }
}
