package base

import dagger.android.DaggerApplication

/**
 * The application's base: dagger-android's DaggerApplication. Subclasses return their component from
 * applicationInjector(); onCreate injects the application with it, and the component's dispatching
 * injector then serves AndroidInjection / AndroidSupportInjection for activities, fragments and services.
 */
abstract class BaseApplication : DaggerApplication()
