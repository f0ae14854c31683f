package di

import com.pelrilio.android.dornenex.notification.AppFcmMessagingService
import com.pelrilio.android.dornenex.notification.AppHmsMessagingService
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * An injector for each service that injects itself in onCreate (AppInitializer.inject): the two push services
 * (the decompiled app.injection2.App*MessagingServiceSubcomponent are these injectors' output).
 */
@Module
abstract class ServiceBindingModule {
    @ContributesAndroidInjector
    abstract fun contributeAppFcmMessagingService(): AppFcmMessagingService

    @ContributesAndroidInjector
    abstract fun contributeAppHmsMessagingService(): AppHmsMessagingService
}
