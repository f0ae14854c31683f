/*
 * An immutable value holding one rotary scroll step: vertical and horizontal pixel deltas, an
 * uptime timestamp and the source device id. equals, hashCode and toString all use all four
 * fields.
 */
package app.input2

class RotaryScrollEvent(
    private val verticalScrollPixels: Float,
    private val horizontalScrollPixels: Float,
    private val uptimeMillis: Long,
    private val deviceId: Int
) {

    /**
     * Two events are equal only when the type matches and every field is equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is RotaryScrollEvent &&
                other.verticalScrollPixels == verticalScrollPixels &&
                other.horizontalScrollPixels == horizontalScrollPixels &&
                other.uptimeMillis == uptimeMillis &&
                other.deviceId == deviceId
    }

    override fun hashCode(): Int {
        // Combines the four field hashes with multiplier 31, in the same order equals compares
        // them.
        var result = verticalScrollPixels.hashCode()
        result = 31 * result + horizontalScrollPixels.hashCode()
        result = 31 * result + uptimeMillis.hashCode()
        result = 31 * result + deviceId.hashCode()
        return result
    }

    override fun toString(): String {
        return "RotaryScrollEvent(verticalScrollPixels=" + verticalScrollPixels +
                ",horizontalScrollPixels=" + horizontalScrollPixels +
                ",uptimeMillis=" + uptimeMillis +
                ",deviceId=" + deviceId + ")"
    }

}
