/*
 * Exception with a message; the cause may be omitted and then defaults to null.
 */
package com.dornenex.lorlatro.domain.model

class TextRecognitionException(message: String, cause: Throwable? = null) : Exception(message, cause)
