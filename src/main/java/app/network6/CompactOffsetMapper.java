package app.network6;

public final class CompactOffsetMapper implements androidx.compose.ui.text.input.OffsetMapping {

    public final String text;

    public CompactOffsetMapper(String text) {
        this.text = text;
    }

    @Override
    public final int transformedToOriginal(int offset) {
        // offset minus offset/4, capped at the one separator the forward mapping adds. For example, 3 gives 3,
        // 4 gives 3 and 7 gives 6. Negative values are then guarded
        // with 0.
        return kotlin.ranges.RangesKt.coerceAtMost(kotlin.ranges.RangesKt.coerceAtLeast(offset - kotlin.ranges.RangesKt.coerceAtMost(offset / 4, 1), 0), this.text.length());
    }

    @Override
    public final int originalToTransformed(int offset) {
        // One separator after every three characters
        int separatorCount = ((kotlin.ranges.RangesKt.coerceAtMost(offset, 6) + 2) / 3) - 1;
        // For x = 0, (0+2)/3 - 1 is -1, so the result is raised to 0.
        if (separatorCount < 0) {
            separatorCount = 0;
        }
        return offset + separatorCount;
    }
}
