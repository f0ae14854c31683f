/*
 * Binds a NoRecordData into an empty-state row. Each text view and the action button is visible
 * only when its string is non-empty, and the animation view plays an endlessly repeating Lottie
 * animation only when animationFile is set.
 */
package app.auth.ui

import android.animation.Animator
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import app.databinding.ButtonLottieBinding

class EmptyStateViewHolder(private val binding: ButtonLottieBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: NoRecordData, listener: () -> Unit) {
        binding.apply {
            txtNoRecordMessage.text = data.message
            txtNoRecordMessage.isVisible = data.message.isNotEmpty()

            txtNoRecordTitle.text = data.title
            txtNoRecordTitle.isVisible = data.title.isNotEmpty()

            txtNoRecordSubtitle.text = data.detail
            txtNoRecordSubtitle.isVisible = data.detail.isNotEmpty()

            noRecordActionButton.text = data.buttonTitle
            noRecordActionButton.isVisible = data.buttonTitle.isNotEmpty()
            // Setting the listener replaces any earlier one, so a recycled holder invokes only the
            // callback from its latest bind.
            noRecordActionButton.setOnClickListener {
                listener.invoke()
            }

            data.animationFile?.let { animId ->
                noRecordAnimationView.isVisible = true
                noRecordAnimationView.repeatCount = LottieDrawable.INFINITE
                noRecordAnimationView.addAnimatorListener(NoOpAnimatorListener())
                noRecordAnimationView.setAnimation(animId)
                noRecordAnimationView.playAnimation()
            } ?: run {
                noRecordAnimationView.isVisible = false
            }
        }
    }

    /**
     * Leaves every callback empty, giving addAnimatorListener an argument that reacts to nothing.
     */
    class NoOpAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

}
