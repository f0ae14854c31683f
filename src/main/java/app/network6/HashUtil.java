/*
 * Adds i to the string's hash, then multiplies by i2; int overflow wraps silently.
 */
package app.network6;

public abstract class HashUtil {

    public static int hashMix(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }
}
