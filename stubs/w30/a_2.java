// Stand-in for an unidentified library (obfuscated package w30), not the real library: written from app/model/CurrencyCode.java call sites only.
// Hands out the given bytes one at a time, in order, as unsigned values; -1 once they are used up.
package w30;

public final class a_2 {

    private final byte[] data;
    private int position;

    public a_2(byte[] data) {
        this.data = data;
    }

    public long a() {
        return position < data.length ? data[position++] & 0xFF : -1;
    }
}
