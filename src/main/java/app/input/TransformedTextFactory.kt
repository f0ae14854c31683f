package app.input

import y3.d_2

fun interface TransformedTextFactory {
    fun transform(text: d_2): TransformedText

    companion object {
        val IDENTITY_FACTORY = TransformedTextFactory { text ->
            identityTransform(text)
        }

        /**
         * Keeps the input text as is; only the mapping comes from AmenityItem.a.a().
         */
        private fun identityTransform(text: d_2) = TransformedText(text, AmenityItem.a.a())
    }
}
