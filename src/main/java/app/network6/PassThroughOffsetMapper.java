/*
 * Identity cursor mapping: original and display offsets are equal, each capped at the text length,
 * while negative offsets pass unchanged.
 */
package app.network6;

public final class PassThroughOffsetMapper implements androidx.compose.ui.text.input.OffsetMapping {

    public final String text;

    public PassThroughOffsetMapper(String text) {
        this.text = text;
    }

    @Override
    public final int transformedToOriginal(int offset) {
        return kotlin.ranges.RangesKt.coerceAtMost(offset, this.text.length());
    }

    @Override
    public final int originalToTransformed(int offset) {
        return kotlin.ranges.RangesKt.coerceAtMost(offset, this.text.length());
    }
}
