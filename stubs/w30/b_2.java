// Stand-in for an unidentified library (obfuscated package w30), not the real library: written from app/model/CurrencyCode.java call sites only.
// Turns a padded four-character code into bytes (Base64: four characters give three bytes).
package w30;

public final class b_2 {

    private b_2() {
    }

    public static byte[] e(String value) {
        return java.util.Base64.getDecoder().decode(value);
    }
}
