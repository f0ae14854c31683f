package app.ui.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class MaskVisualTransformation(private val mask: String) : VisualTransformation {

    // Indices of mask characters that are literals rather than '#' placeholders
    private val literalPositions = mask.indices.filter { mask[it] != '#' }

    /**
     * Literals are inserted only before a typed character, so "12" with mask "##/##" shows "12",
     * and "1234" shows "12/34".
     */
    override fun filter(text: AnnotatedString): TransformedText {
        var out = ""
        var maskIndex = 0
        for (i in text.indices) {
            val c = text[i]
            while (literalPositions.contains(maskIndex)) {
                out += mask[maskIndex]
                maskIndex++
            }
            out += c
            maskIndex++
        }
        return TransformedText(AnnotatedString(out), createOffsetMapping())
    }

    private fun createOffsetMapping(): OffsetMapping {
        return MaskOffsetMapping()
    }

    private inner class MaskOffsetMapping : OffsetMapping {

        // Number of '#' placeholders within the first offset characters of the mask
        override fun transformedToOriginal(offset: Int): Int {
            // For mask "##/##", offset 4 covers "##/#" and maps back to 3.
            val o = mask.take(Math.abs(offset)).count { it == '#' }
            // Past the mask's end each shown character is one typed character.
            if (Math.abs(offset) > mask.length)
                return o + Math.abs(offset) - mask.length
            return o
        }

        // Position just after the offset-th '#' placeholder in the mask
        override fun originalToTransformed(offset: Int): Int {
            // Negative offsets are treated as their absolute value.
            var off = Math.abs(offset)
            if (off == 0)
                return 0
            var resultStr = mask
            var index = 0
            for (i in mask.indices) {
                if (mask[i] == '#') {
                    index++
                }
                if (index >= off) {
                    resultStr = mask.substring(0, i)
                    break
                }
            }
            // For mask "##/##", offset 3 stops at index 3 and gives 4, which is the position after
            // "12/3".
            if (index < off)
                return mask.length + off - index
            return resultStr.length + 1
        }
    }
}
