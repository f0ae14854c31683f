/*
 * Lifecycle base for data-binding activities that follows BaseActivity's startup path. onCreate
 * runs initialisation, the restore-restart check, the exception handler and Crashlytics logging
 * before super.onCreate, then locks portrait, passes the view model to bindViewModel and finally
 * calls onViewReady. onSaveInstanceState writes the flag that the next onCreate reads.
 */
package com.pelrilio.android.dornenex.ui.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem

import androidx.databinding.ViewDataBinding
import androidx.preference.PreferenceManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.common.DorneNexPreferences
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.util.EnBaseActivityExceptionHandler
import com.pelrilio.android.dornenex.util.SessionHelper

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

import core.BaseViewModel

import localization.LocaleContextWrapper

import startup.ActivityInitializer

/**
 * Base for data-binding activities typed by VM and DB. It shares the locale, restore-restart and
 * Crashlytics logic of BaseActivity, locks portrait and leaves the view model's Lazy and
 * bindViewModel to subclasses.
 */
abstract class EnBaseActivity<VM : BaseViewModel, DB : ViewDataBinding> :
    DaggerAppCompatActivity() {

    private var bundleKey: String? = null

    @Inject
    lateinit var sessionHelper: SessionHelper

    @Inject
    lateinit var dorneNexPreferences: DorneNexPreferences

    private var restoredFromState = false

    /**
     * Unlike BaseActivity, the font scale is not reset here.
     */
    override fun attachBaseContext(newBase: Context) {
        val pref = PreferenceManager.getDefaultSharedPreferences(newBase)
        val lang = pref.getString("language", "tr")

        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, lang ?: ""))
    }

    /**
     * Subclasses supply this; the first read through getViewModel creates the instance, and
     * onCreate first reads it after super.onCreate, so injected dependencies are available by
     * then.
     */
    protected abstract val viewModelLazy: Lazy<VM>

    fun getViewModel(): VM {
        return viewModelLazy.value
    }

    /**
     * Called last in onCreate, after bindViewModel.
     */
    open fun onViewReady() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInitializer.initialize(this)

        // A state restored after process death restarts the app from MainActivity
        savedInstanceState?.let { state ->
            restoredFromState = state.getBoolean(bundleKey)
            // finish does not stop the rest of onCreate; bindViewModel and onViewReady still run.
            if (restoredFromState) {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        Thread.setDefaultUncaughtExceptionHandler(
            EnBaseActivityExceptionHandler(this)
        )
        FirebaseCrashlytics.getInstance().log(this::class.java.simpleName + " C")
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, for every subclass.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Runs inside super-class onCreate, so it happens before any code that follows
        // super.onCreate in a subclass.
        bindViewModel(getViewModel())
        onViewReady()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        FirebaseCrashlytics.getInstance().log(this::class.java.simpleName + " R")
        FirebaseCrashlytics.getInstance()
            .setCustomKey("rId", dorneNexPreferences.requestId)
        FirebaseCrashlytics.getInstance().setCustomKey("isLoggedIn", sessionHelper.isLoggedIn())
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(bundleKey, true)
    }

    abstract fun bindViewModel(viewModel: VM)

}
