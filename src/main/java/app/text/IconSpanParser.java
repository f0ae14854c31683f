package app.text;

import android.content.Context;
import android.text.ParcelableSpan;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import com.mikepenz.iconics.utils.IconicsTypefaceSpan;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Replaces tokens such as "{abc-name}" with one icon character and keeps the existing spans
 * aligned with the shorter text.
 */
public class IconSpanParser {
    /**
     * Read on every parse, so changing them affects all later calls.
     */
    public static char OPEN_DELIMITER = '{';
    public static char CLOSE_DELIMITER = '}';

    /**
     * Each range gets its own span: characterStyle first, then span, else a typeface span built
     * from font with fixed exclusive flags.
     */
    public static void applySpans(Context context, Spannable textView, List<SpanRange> iconSpans, List<CharacterStyle> styleSpans, HashMap<String, List<CharacterStyle>> stylePerFontSpanMap) {
        for (SpanRange spanRange : iconSpans) {
            if (spanRange.characterStyle != null) {
                textView.setSpan(spanRange.characterStyle, spanRange.start, spanRange.end, spanRange.flags);
            } else if (spanRange.span != null) {
                textView.setSpan(spanRange.span, spanRange.start, spanRange.end, spanRange.flags);
            } else {
                textView.setSpan(new IconicsTypefaceSpan("sans-serif", spanRange.font.getRawTypeface()), spanRange.start, spanRange.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Per-font styles replace the generic styleSpans rather than adding to them. HashMap
            // accepts the null fontId of ranges that came from existing spans.
            if (stylePerFontSpanMap != null && stylePerFontSpanMap.containsKey(spanRange.fontId)) {
                for (CharacterStyle characterStyle : stylePerFontSpanMap.get(spanRange.fontId)) {
                    // wrap gives a fresh object per range; setting the same style object again
                    // would move the span instead of adding a second one.
                    textView.setSpan(CharacterStyle.wrap(characterStyle), spanRange.start, spanRange.end, spanRange.flags);
                }
            } else if (styleSpans != null) {
                for (CharacterStyle characterStyle : styleSpans) {
                    textView.setSpan(CharacterStyle.wrap(characterStyle), spanRange.start, spanRange.end, spanRange.flags);
                }
            }
        }
    }

    public static ParsedText parseIcons(Spanned input, HashMap<String, com.mikepenz.iconics.typeface.ITypeface> iconFontMap) {
        LinkedList<SpanRange> iconSpans = new LinkedList<>();
        LinkedList<SpanRange> spanPositions = new LinkedList<>();

        // collect all existing spans
        for (ParcelableSpan span : input.getSpans(0, input.length(), ParcelableSpan.class)) {
            spanPositions.add(new SpanRange(input.getSpanStart(span), input.getSpanEnd(span), span, input.getSpanFlags(span)));
        }
        for (CharacterStyle span : input.getSpans(0, input.length(), CharacterStyle.class)) {
            spanPositions.add(new SpanRange(input.getSpanStart(span), input.getSpanEnd(span), span, input.getSpanFlags(span)));
        }

        SpannableStringBuilder output = new SpannableStringBuilder();

        //decrease the index of every position by the amount of input which is removed or reduced
        int split = 0;

        // search for the icon names
        SpannableStringBuilder curString = new SpannableStringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c == OPEN_DELIMITER) {
                // previous string is without delimiters
                output.append(curString);

                // start to find delimiter
                curString = new SpannableStringBuilder();
                curString.append(c);
            } else if (c == CLOSE_DELIMITER) {
                // if the Delimiter is at the end we have to check if it is a valid icon
                curString.append(c);
                // A token needs at least 6 chars: both braces, a 3-char namespace and one more
                // char. Shorter text stays as it is.
                if (curString.length() > 5) {
                    SpanRange spanRange = createIconSpan(output, curString, iconFontMap);
                    if (spanRange != null) {
                        iconSpans.add(spanRange);
                        for (SpanRange span : spanPositions) {
                            // Span positions already reflect earlier removals, so they are
                            // compared with i - split, the closing brace's place in that shifted
                            // text.
                            if (span.start > i - split) {
                                // The token of L chars became one char, so later positions move
                                // left by L - 1; "{abc-x}" (7 chars) shifts them by 6.
                                span.start = span.start - curString.length() + 1;
                            }
                            if (span.end > i - split) {
                                span.end = span.end - curString.length() + 1;
                            }
                        }
                        // split is the total of chars removed so far.
                        split = split + curString.length() - 1;
                    }
                } else {
                    //if the string is too short to be an icon, we add it to the output unchanged
                    output.append(curString);
                }
                curString = new SpannableStringBuilder();
            } else {
                // if we have a string which starts with the open delimiter, append the char to this string
                if (curString.length() == 0)
                    output.append(c);
                else
                    curString.append(c);
            }
        }
        // add all not iconic ending chars
        output.append(curString);
        // add all existing spans after the icon spans
        iconSpans.addAll(spanPositions);

        // Icon ranges come first in the list, then the carried-over spans.
        return new ParsedText(output, iconSpans);
    }

    /**
     * creates an character span from the string using the iconFontMap. If the string wasn't an icon, the unchanged input is appended and null is returned.
     */
    private static SpanRange createIconSpan(final SpannableStringBuilder output, final SpannableStringBuilder curString, HashMap<String, com.mikepenz.iconics.typeface.ITypeface> iconFontMap) {
        if (curString.length() >= 6) {
            // Key is the inner text with "-" turned to "_": "{abc-name}" gives "abc_name". The
            // namespace is the first three inner chars, "abc".
            String iconKey = curString.subSequence(1, curString.length() - 1).toString().replace("-", "_");
            String iconNamespace = curString.subSequence(1, 4).toString();
            try {
                // if we have a string which is an real icon, remove the {} and create a SpanRange from it
                com.mikepenz.iconics.typeface.ITypeface iconFont = iconFontMap.get(iconNamespace);
                if (iconFont != null) {
                    com.mikepenz.iconics.typeface.IIcon iconDrawable = iconFont.getIcon(iconKey);
                    if (iconDrawable != null) {
                        output.append(iconDrawable.getCharacter());
                        // The range covers only the last char of output.
                        return new SpanRange(output.length() - 1, output.length(), iconKey, iconFontMap.get(iconNamespace));
                    } else {

                        SentryLogcatAdapter.e(com.mikepenz.iconics.Iconics.TAG, "Wrong icon name: " + iconKey);
                    }
                } else {
                    SentryLogcatAdapter.e(com.mikepenz.iconics.Iconics.TAG, "Wrong fontId: " + iconKey);
                }
            } catch (IllegalArgumentException e) {
                // Lookup failures are logged and fall through, so the token is kept as literal
                // text.
                SentryLogcatAdapter.e(com.mikepenz.iconics.Iconics.TAG, "Wrong icon name: " + iconKey);
            }
        }

        // if the string wasn't an icon, we append the unchanged string input
        output.append(curString);
        return null;
    }
}
