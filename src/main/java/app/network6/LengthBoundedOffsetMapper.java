/*
 * Identity offset mapping for text shown without insertions: both directions return the offset
 * unchanged, capped at the text length so the cursor cannot pass its end.
 */
package app.network6;

public final class LengthBoundedOffsetMapper implements androidx.compose.ui.text.input.OffsetMapping {

    public final String text;

    public LengthBoundedOffsetMapper(String text) {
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
