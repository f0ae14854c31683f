/*
 * Supplies an Android Context by asking the stored AppModule to derive it from the
 * DorneNexApplication returned by applicationProvider on each get().
 */
package app.injection2;

import android.content.Context;

import com.pelrilio.android.dornenex.DorneNexApplication;

public final class ContextFactory implements dagger.internal.Factory<Context> {
    private final dagger.internal.Provider<DorneNexApplication> applicationProvider;
    private final AppModule module;

    private ContextFactory(AppModule appModule, dagger.internal.Provider<DorneNexApplication> applicationProvider) {
        this.module = appModule;
        this.applicationProvider = applicationProvider;
    }

    public static ContextFactory create(AppModule appModule, dagger.internal.Provider<DorneNexApplication> applicationProvider) {
        return new ContextFactory(appModule, applicationProvider);
    }

    /**
     * The application is passed in rather than held, so callers with an application at hand can
     * call this directly. A null Context from the module throws NullPointerException.
     */
    public static Context provideContext(AppModule appModule, DorneNexApplication dorneNexApplication) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideAppContext(dorneNexApplication));
    }

    @Override
    public Context get() {
        return provideContext(this.module, this.applicationProvider.get());
    }
}
