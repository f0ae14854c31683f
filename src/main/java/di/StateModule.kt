package di

import app.application.DeepLinkState
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * State shared between screens through injection: the deep-link / search state HomeActivity writes and
 * the home tabs read must be one instance for the whole app.
 */
@Module
class StateModule {
    @Provides
    @Singleton
    fun provideDeepLinkState(): DeepLinkState = DeepLinkState()
}
