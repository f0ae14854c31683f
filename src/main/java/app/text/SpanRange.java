/*
 * Records one span to place on text: start and end indexes, flags, and one payload. The payload is
 * an icon font with its key, a ParcelableSpan or a CharacterStyle, set by whichever constructor is
 * used. parseIcons shifts start and end in place when text before them is removed.
 */
package app.text;

import android.text.ParcelableSpan;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public class SpanRange {
    public int start;
    public int end;
    public int flags;
    public String fontId;
    public com.mikepenz.iconics.typeface.ITypeface font;
    public ParcelableSpan span;
    public CharacterStyle characterStyle;

    /**
     * Icon constructor: the flags are fixed to SPAN_EXCLUSIVE_EXCLUSIVE, and the second argument
     * is stored as the end index, not as a length.
     */
    public SpanRange(int start, int length, String fontId, com.mikepenz.iconics.typeface.ITypeface font) {
        this.flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        this.start = start;
        this.end = length;
        this.fontId = fontId;
        this.font = font;
    }

    public SpanRange(int start, int length, ParcelableSpan span, int flags) {
        this.start = start;
        this.end = length;
        this.span = span;
        this.flags = flags;
    }

    public SpanRange(int start, int length, CharacterStyle characterStyle, int flags) {
        this.start = start;
        this.end = length;
        this.characterStyle = characterStyle;
        this.flags = flags;
    }
}
