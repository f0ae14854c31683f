package app.ui

import com.airbnb.lottie.LottieAnimationView

object LottieUtils {

    /**
     * Plays the view's animation from the start `times` times in all (a repeat count of times - 1),
     * then stops on its last frame.
     */
    fun playRepeated(view: LottieAnimationView, times: Int) {
        view.repeatCount = (times - 1).coerceAtLeast(0)
        view.progress = 0f
        view.playAnimation()
    }
}
