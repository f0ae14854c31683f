package app.network6;

/**
 * Both directions call the same function with the text length. A null text throws
 * NullPointerException on the first call.
 */
public final class PassThroughOffsetMapper implements d4.i0_2 {

    public final String text;

    public PassThroughOffsetMapper(String str) {
        this.text = str;
    }

    @Override
    public final int a(int i) {
        return p60.m_2.i(i, this.text.length());
    }

    @Override
    public final int b(int i) {
        return p60.m_2.i(i, this.text.length());
    }
}
