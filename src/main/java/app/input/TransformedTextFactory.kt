/*
 * Functional interface that turns an AnnotatedString into a TransformedText.
 */
package app.input

import androidx.compose.ui.text.AnnotatedString

fun interface TransformedTextFactory {
    fun transform(text: AnnotatedString): TransformedText

    companion object {
        /**
         * IDENTITY_FACTORY returns the input text unchanged, paired with the mapping from
         * AmenityItem.a.a().
         */
        val IDENTITY_FACTORY = TransformedTextFactory { text ->
            identityTransform(text)
        }

        private fun identityTransform(text: AnnotatedString) = TransformedText(text, AmenityItem.a.a())
    }
}
