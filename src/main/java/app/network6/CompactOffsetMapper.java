package app.network6;

public final class CompactOffsetMapper implements androidx.compose.ui.text.input.OffsetMapping {

    public final String text;

    public CompactOffsetMapper(String str) {
        this.text = str;
    }

    @Override
    public final int transformedToOriginal(int i) {
        // i minus i/4, capped at the one separator the forward mapping adds. For example, 3 gives 3,
        // 4 gives 3 and 7 gives 6. Negative values are then guarded
        // with 0.
        return kotlin.ranges.RangesKt.coerceAtMost(kotlin.ranges.RangesKt.coerceAtLeast(i - kotlin.ranges.RangesKt.coerceAtMost(i / 4, 1), 0), this.text.length());
    }

    @Override
    public final int originalToTransformed(int i) {
        // One separator after every three characters
        int i2 = ((kotlin.ranges.RangesKt.coerceAtMost(i, 6) + 2) / 3) - 1;
        // For x = 0, (0+2)/3 - 1 is -1, so the result is raised to 0.
        if (i2 < 0) {
            i2 = 0;
        }
        return i + i2;
    }
}
