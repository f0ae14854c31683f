/*
 * Appends the text and then the suffix to the caller's builder, mutating it, and returns the
 * builder's whole contents.
 */
package app.network6;

public abstract class StringAppendUtil {

    public static String appendWithSuffix(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }
}
