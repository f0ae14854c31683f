/*
 * Shows one intro page: a title, a detail text and an animation chosen by raw resource id, all
 * read from the arguments written by the factory. Only the page with index 2 shows the confirm and
 * cancel buttons. Confirm opens notification settings, and both buttons end the intro through the
 * host activity. The animation plays when the view is created and restarts whenever the fragment
 * becomes visible to the user.
 */
package com.pelrilio.android.dornenex.features.intro

import android.animation.Animator
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseFragment2
import com.dornenex.model.response.Invoice
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2
import app.databinding.AnimatedDialogBinding
import app.auth.ui.NotificationPermissionDialog
import app.preferences.CachedPreferences

class IntroPageFragment : BaseFragment2() {

	private lateinit var binding: AnimatedDialogBinding
	lateinit var tracker: CachedPreferences
	private var invoices: List<Invoice> = ArrayList()

	companion object IntroPageFactory {
		fun create(title: String, detail: String, animationResource: Int, indexOfItem: Int): IntroPageFragment {
			return IntroPageFragment().also {
				// These keys must match the ones read in onCreateView; a missing string yields
				// null text.
				it.arguments = Bundle().apply {
					putString("title_text", title)
					putString("detail_text", detail)
					putInt("animation_file_name", animationResource)
					putInt("index_of_item", indexOfItem)
				}
			}
		}
	}

	class AnimationListener : Animator.AnimatorListener {
		override fun onAnimationRepeat(animation: Animator) {}
		override fun onAnimationEnd(animation: Animator) {}
		override fun onAnimationCancel(animation: Animator) {}
		override fun onAnimationStart(animation: Animator) {}
	}

	/**
	 * Introyu ilgili sayfasını setliyor,start ediyor ve en son sayfa ise animasyonu ve bildirimleri yönetiyor.
	 * @param inflater LayoutInflater
	 * @param container ViewGroup
	 * @param savedInstanceState Bundle
	 * @return View
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = AnimatedDialogBinding.inflate(inflater, container, false)
		val titleText = arguments?.getString("title_text")
		binding.messageText.text = titleText
		binding.titleText.text = arguments?.getString("detail_text")
		// getInt returns 0 for a missing key when arguments exists, so the lottie_reservation
		// fallback applies only when arguments itself is null.
		val animationFileName = arguments?.getInt("animation_file_name") ?: R.raw.lottie_reservation

		binding.animationView.setAnimation(animationFileName)
		binding.confirmButton.setOnClickListener {
			try {
				// With a null context the click does nothing. If opening settings throws, the
				// error is recorded and the intro still ends.
				context?.let {
					NotificationPermissionDialog(it).openNotificationSettings(it)
					navigateToHome()
				}
			} catch (e: Exception) {
				FirebaseCrashlytics.getInstance().recordException(e)
				navigateToHome()
			}
		}

		binding.cancelButton.setOnClickListener {
			navigateToHome()
		}

		// Defaulting to -1 keeps a missing index from matching 2, so such pages hide both buttons.
		val indexOfItem = arguments?.getInt("index_of_item", -1)
		if (indexOfItem != null && indexOfItem == 2){
			binding.cancelButton.show2()
			binding.confirmButton.show2()
		} else {
			binding.cancelButton.hide()
			binding.confirmButton.hide()
		}

		binding.animationView.playAnimation()

		return binding.root
	}

	override fun setUserVisibleHint(isVisibleToUser: Boolean) {
		super.setUserVisibleHint(isVisibleToUser)
		// isVisible() requires the fragment's view to be shown, which ensures that binding was set
		// in onCreateView before playAnimation uses it.
		if (isVisible() && isVisibleToUser)  {
			Log.w("", "")
			playAnimation()
		}
	}

	fun playAnimation() {
		binding.animationView.removeAllAnimatorListeners()
		binding.animationView.playAnimation()
		binding.animationView.addAnimatorListener(AnimationListener())
	}

	/**
	 * This assumes the host is IntroActivity; any other host throws ClassCastException.
	 */
	private fun navigateToHome() {
		(activity as IntroActivity).launchHomeScreen()
	}

	override fun getToolbarTitle(): String = ""
}
