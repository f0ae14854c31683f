package app.network6;

public final class MaskedOffsetMapper implements androidx.compose.ui.text.input.OffsetMapping {

    public final boolean masked;
    public final String original;
    public final String display;

    public MaskedOffsetMapper(boolean z, String str, String str2) {
        this.masked = z;
        this.original = str;
        this.display = str2;
    }

    @Override
    public final int transformedToOriginal(int i) {
        int i2;
        // Masked text: positions up to 4 are kept, 5 to 11 drop by one, and above 11 drop by two.
        // For example, 8 gives 7 and 12 gives 10.
        if (this.masked) {
            i2 = i <= 4 ? i : i > 11 ? i - 2 : i - 1;
        } else {
            // One separator after every four digits
            i2 = i - (i / 5);
        }
        return kotlin.ranges.RangesKt.coerceAtMost(kotlin.ranges.RangesKt.coerceAtLeast(i2, 0), this.display.length());
    }

    @Override
    public final int originalToTransformed(int i) {
        if (this.masked) {
            // Up to 4 is unchanged, 5 to 10 adds one, and above 10 adds two. For example, 7 gives
            // 8 and 11 gives 13.
            int i2 = i <= 4 ? i : i <= 10 ? i + 1 : i + 2;
            return kotlin.ranges.RangesKt.coerceAtMost(i2, this.original.length());
        }
        // For x = 8 this adds 1. For x = 0 it gives -1, which is clamped to 0.
        int i3 = ((kotlin.ranges.RangesKt.coerceAtMost(i, 16) + 3) / 4) - 1;
        return i + (i3 >= 0 ? i3 : 0);
    }
}
