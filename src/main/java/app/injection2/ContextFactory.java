package app.injection2;

import android.content.Context;

import com.pelrilio.android.dornenex.DorneNexApplication;

/**
 * Calls appModule.provideAppContext on every get(), using the application from
 * applicationProvider. The returned Context is not stored here.
 */
public final class ContextFactory implements r30.c_2<Context> {
    private final r30.f_2<DorneNexApplication> applicationProvider;
    private final AppModule module;

    private ContextFactory(AppModule appModule, r30.f_2<DorneNexApplication> applicationProvider) {
        this.module = appModule;
        this.applicationProvider = applicationProvider;
    }

    public static ContextFactory create(AppModule appModule, r30.f_2<DorneNexApplication> applicationProvider) {
        return new ContextFactory(appModule, applicationProvider);
    }

    public static Context provideContext(AppModule appModule, DorneNexApplication dorneNexApplication) {
        return r30.e_2.d(appModule.provideAppContext(dorneNexApplication));
    }

    @Override
    public Context get() {
        return provideContext(this.module, this.applicationProvider.get());
    }
}
