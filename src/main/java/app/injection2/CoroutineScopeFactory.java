/*
 * Supplies a CoroutineScope built by the stored AppModule from a CoroutineDispatcher. get()
 * fetches the dispatcher from its provider and passes it to provideCoroutineScope.
 */
package app.injection2;

public final class CoroutineScopeFactory implements dagger.internal.Factory<kotlinx.coroutines.CoroutineScope> {
    private final dagger.internal.Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcherProvider;
    private final AppModule module;

    private CoroutineScopeFactory(AppModule appModule, dagger.internal.Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcherProvider) {
        this.module = appModule;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static CoroutineScopeFactory create(AppModule appModule, dagger.internal.Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcherProvider) {
        return new CoroutineScopeFactory(appModule, dispatcherProvider);
    }

    /**
     * A null scope from the module is rejected with NullPointerException. Nothing is cached here,
     * so each get() asks the module for a scope again, and whether that scope is shared is up to
     * the module.
     */
    public static kotlinx.coroutines.CoroutineScope provideCoroutineScope(AppModule appModule, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideCoroutineScope(dispatcher));
    }

    @Override
    public kotlinx.coroutines.CoroutineScope get() {
        return provideCoroutineScope(this.module, this.dispatcherProvider.get());
    }
}
