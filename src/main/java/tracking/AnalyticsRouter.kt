package tracking

/**
 * The process-wide switch of the analytics event routing: DorneNexApplication turns it off at start.
 */
class AnalyticsRouter private constructor() {
    @Volatile
    var isEnabled: Boolean = true
        private set

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    companion object {
        private val instance = AnalyticsRouter()

        @JvmStatic
        fun getInstance(): AnalyticsRouter = instance
    }
}
