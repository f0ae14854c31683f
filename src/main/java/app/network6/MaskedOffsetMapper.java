/*
 * Translates cursor positions between raw text and its display form, using fixed insertion points
 * when masked and one separator per four characters otherwise.
 */
package app.network6;

public final class MaskedOffsetMapper implements androidx.compose.ui.text.input.OffsetMapping {

    public final boolean masked;
    public final String original;
    public final String display;

    public MaskedOffsetMapper(boolean masked, String original, String display) {
        this.masked = masked;
        this.original = original;
        this.display = display;
    }

    @Override
    public final int transformedToOriginal(int offset) {
        int originalOffset;
        if (this.masked) {
            // Masked: positions up to 4 stay as they are, 5 to 11 lose one and later ones lose
            // two, so 12 maps to 10.
            originalOffset = offset <= 4 ? offset : offset > 11 ? offset - 2 : offset - 1;
        } else {
            // One separator after every four digits
            originalOffset = offset - (offset / 5);
        }
        return kotlin.ranges.RangesKt.coerceAtMost(kotlin.ranges.RangesKt.coerceAtLeast(originalOffset, 0), this.display.length());
    }

    @Override
    public final int originalToTransformed(int offset) {
        if (this.masked) {
            int transformedOffset = offset <= 4 ? offset : offset <= 10 ? offset + 1 : offset + 2;
            return kotlin.ranges.RangesKt.coerceAtMost(transformedOffset, this.original.length());
        }
        // Counts separators before the offset, at most three since the offset is capped at 16:
        // offset 8 gives (8+3)/4-1 = 1, so 9; offset 0 gives -1, raised to 0.
        int separatorCount = ((kotlin.ranges.RangesKt.coerceAtMost(offset, 16) + 3) / 4) - 1;
        return offset + (separatorCount >= 0 ? separatorCount : 0);
    }
}
