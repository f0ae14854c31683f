package app.ui

import com.airbnb.lottie.LottieAnimationView

/**
 * Plays the view's animation from the start `times` times in all (a repeat count of times - 1),
 * then stops on its last frame.
 */
fun playRepeated(view: LottieAnimationView, times: Int) {
    view.repeatCount = (times - 1).coerceAtLeast(0)
    view.progress = 0f
    view.playAnimation()
}

/** The same call for Kotlin callers that reach it through the file's class name. */
object LottieUtils {
    fun playRepeated(view: LottieAnimationView, times: Int) = app.ui.playRepeated(view, times)
}
