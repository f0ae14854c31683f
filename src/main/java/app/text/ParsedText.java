/*
 * Pairs the text built by IconSpanParser.parseIcons with the span ranges to apply to it; both
 * fields are public and mutable.
 */
package app.text;

import android.text.SpannableStringBuilder;

import java.util.LinkedList;

public class ParsedText {
    public SpannableStringBuilder text;
    public LinkedList<SpanRange> spans;

    public ParsedText(SpannableStringBuilder text, LinkedList<SpanRange> spans) {
        this.text = text;
        this.spans = spans;
    }
}
