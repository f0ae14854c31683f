/*
 * Exception for camera setup failures; the cause argument is required but may be null.
 */
package com.dornenex.lorlatro.camera

class CameraInitializationException(message: String, cause: Throwable?) : Exception(message, cause)
