package di

import com.pelrilio.android.dornenex.DorneNexApplication
import dagger.android.AndroidInjector

//This is app level component
interface AppComponent : AndroidInjector<DorneNexApplication> {

    /**
     * Factory for the component; create receives the application it injects.
     */
    interface Builder {
        fun create(application: DorneNexApplication): AppComponent
    }
}
