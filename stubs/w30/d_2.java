// Stand-in for an unidentified library (obfuscated package w30), not the real library: written from app/model/CurrencyCode.java call sites only.
// Looks up the enum constant of the given type at the given position; null when there is none.
package w30;

public final class d_2 {

    private d_2() {
    }

    public static <T> T a(int ordinal, Class<T> type) {
        final T[] constants = type.getEnumConstants();
        return constants != null && ordinal >= 0 && ordinal < constants.length ? constants[ordinal] : null;
    }
}
