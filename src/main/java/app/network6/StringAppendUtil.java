package app.network6;

public abstract class StringAppendUtil {

    /**
     * This changes the caller's builder and returns all of its content. For example, "ab" plus "c"
     * and '!' gives "abc!".
     */
    public static String appendWithSuffix(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }
}
