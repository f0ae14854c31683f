package app.injection2;

/**
 * Each get() fetches a dispatcher from dispatcherProvider and asks the module for a scope again.
 * The scope is not stored in this factory.
 */
public final class CoroutineScopeFactory implements r30.c_2<v60.o0_2> {
    private final r30.f_2<v60.k0_2> dispatcherProvider;
    private final AppModule module;

    private CoroutineScopeFactory(AppModule appModule, r30.f_2<v60.k0_2> dispatcherProvider) {
        this.module = appModule;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static CoroutineScopeFactory create(AppModule appModule, r30.f_2<v60.k0_2> dispatcherProvider) {
        return new CoroutineScopeFactory(appModule, dispatcherProvider);
    }

    public static v60.o0_2 provideCoroutineScope(AppModule appModule, v60.k0_2 dispatcher) {
        return r30.e_2.d(appModule.provideCoroutineScope(dispatcher));
    }

    @Override
    public v60.o0_2 get() {
        return provideCoroutineScope(this.module, this.dispatcherProvider.get());
    }
}
