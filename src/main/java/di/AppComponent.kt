/*
 * Builds the application's root Dagger graph from the listed modules in one singleton scope, and
 * injects DorneNexApplication through AndroidInjector. The factory has to be called with the
 * application instance first. That call binds the instance into the graph so that any module can
 * request it.
 */
package di

import app.injection2.AppModule
import app.injection2.HttpClientFactory
import app.injection2.ServiceModule
import app.network.NetworkModule
import com.pelrilio.android.dornenex.DorneNexApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

//This is app level component
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        HttpClientFactory::class,
        ServiceModule::class,
        NetworkModule::class,
        DispatcherModule::class,
        PreferencesModule::class,
        StateModule::class,
        ViewModelModule::class,
        ViewModelBindingModule::class,
        ActivityBindingModule::class,
        FragmentBindingModule::class,
        ServiceBindingModule::class,
    ]
)
interface AppComponent : AndroidInjector<DorneNexApplication> {

    @Component.Factory
    interface Builder {
        /**
         * The application passed here is bound as an instance, so the graph never constructs it.
         */
        fun create(@BindsInstance application: DorneNexApplication): AppComponent
    }
}
