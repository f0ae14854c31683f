package app.network6;

/**
 * Both directions call the same function with the text length. A null text throws
 * NullPointerException on the first call.
 */
public final class PassThroughOffsetMapper implements androidx.compose.ui.text.input.OffsetMapping {

    public final String text;

    public PassThroughOffsetMapper(String str) {
        this.text = str;
    }

    @Override
    public final int transformedToOriginal(int i) {
        return kotlin.ranges.RangesKt.coerceAtMost(i, this.text.length());
    }

    @Override
    public final int originalToTransformed(int i) {
        return kotlin.ranges.RangesKt.coerceAtMost(i, this.text.length());
    }
}
