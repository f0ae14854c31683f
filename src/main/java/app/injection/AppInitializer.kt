package app.injection

import android.app.Activity
import android.app.Service
import dagger.android.AndroidInjection

/**
 * Injects an activity or a service from the application's component (dagger-android's
 * AndroidInjection): the injector bound for its class in di.ActivityBindingModule / di.AppComponent.
 */
object AppInitializer {
    @JvmStatic
    fun inject(activity: Activity) = AndroidInjection.inject(activity)

    @JvmStatic
    fun inject(service: Service) = AndroidInjection.inject(service)
}
