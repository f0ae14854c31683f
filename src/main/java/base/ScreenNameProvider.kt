package base

/** A screen that reports its own name for screen tracking. */
interface ScreenNameProvider {
    fun getScreenName(): String
}
