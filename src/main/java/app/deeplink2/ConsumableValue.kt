package app.deeplink2

open class ConsumableValue<T>(private val value: T) {
    private var consumed = false

    // Returns the value on the first call only; later calls return null
    fun take(): T? {
        if (consumed) {
            return null
        }
        consumed = true
        return value
    }

    // Returns the value whether or not it has been consumed
    fun peek(): T {
        return value
    }
}
