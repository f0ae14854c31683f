package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView

// Sets the repeat count so that the animation runs playCount times, then starts it.
fun playRepeated(lottieAnimationView: LottieAnimationView, playCount: Int) {
    // Lottie counts repeats after the first play, so playCount 3 gives repeatCount 2: one play
    // plus two repeats.
    lottieAnimationView.repeatCount = playCount - 1
    lottieAnimationView.addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (playCount <= 0) {
                lottieAnimationView.resumeAnimation()
            }
        }
    })
    lottieAnimationView.playAnimation()
}
