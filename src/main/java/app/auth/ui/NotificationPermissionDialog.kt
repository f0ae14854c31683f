/*
 * Shows a dialog that cannot be cancelled, with a Lottie animation and three buttons. Only
 * secondaryButton opens the system notification settings for this app before dismissing;
 * closeButton and primaryButton just dismiss. openNotificationSettings builds the app notification
 * settings intent on Android O and later and the app details intent on older versions, and ignores
 * any exception thrown while starting it.
 */
package app.auth.ui

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.DialogButtonsBinding
import com.pelrilio.android.dornenex.R

class NotificationPermissionDialog(context: Context) : Dialog(context) {

    lateinit var binding: DialogButtonsBinding

    init {
        // Back presses and outside touches do not close the dialog, so one of the three buttons is
        // the only way out.
        setCancelable(false)
    }

    fun openNotificationSettings(context: Context) {
        try {
            val intent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // NEW_TASK lets startActivity work when the given context is not an Activity.
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        .putExtra(
                            Settings.EXTRA_CHANNEL_ID,
                            context.applicationInfo.uid
                        ).putExtra("app_package", context.packageName)
                } else {
                    // Before O there is no per-app notification settings action, so the package
                    // URI opens the app's details page instead.
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .setData(Uri.parse("package:${context.packageName}"))
                }
            // If starting the activity throws, for example because nothing handles the intent,
            // nothing happens, and the click handler still dismisses.
            context.startActivity(intent)
        } catch (e: Exception) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dialog layout resource id
        binding = DataBindingUtil.inflate<DialogButtonsBinding>(
            LayoutInflater.from(context),
            R.layout.fragment_notification_permission,
            null,
            false
        )
        // binding is lateinit and set only here, so reading it before onCreate throws.
        setContentView(binding.root)

        // Animation resource id
        binding.animationView.setAnimation(R.raw.lottie_notifications)
        binding.animationView.addAnimatorListener(NoOpAnimatorListener())
        binding.animationView.playAnimation()

        binding.secondaryButton.setOnClickListener {
            // Settings are launched before dismiss, using the dialog's own context.
            openNotificationSettings(context)
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.primaryButton.setOnClickListener {
            dismiss()
        }
    }

    class NoOpAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

}
