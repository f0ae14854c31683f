package app.injection2;

import com.pelrilio.android.dornenex.DorneNexApplication;
import com.pelrilio.android.dornenex.db.DorneNexDb;

/**
 * Every get() calls appModule.provideDatabase with the application from applicationProvider. This
 * factory does not store the database it returns.
 */
public final class DorneNexDbFactory implements r30.c_2<DorneNexDb> {
    private final r30.f_2<DorneNexApplication> applicationProvider;
    private final AppModule module;

    private DorneNexDbFactory(AppModule appModule, r30.f_2<DorneNexApplication> applicationProvider) {
        this.module = appModule;
        this.applicationProvider = applicationProvider;
    }

    public static DorneNexDbFactory create(AppModule appModule, r30.f_2<DorneNexApplication> applicationProvider) {
        return new DorneNexDbFactory(appModule, applicationProvider);
    }

    public static DorneNexDb provideDorneNexDb(AppModule appModule, DorneNexApplication dorneNexApplication) {
        return r30.e_2.d(appModule.provideDatabase(dorneNexApplication));
    }

    @Override
    public DorneNexDb get() {
        return provideDorneNexDb(this.module, this.applicationProvider.get());
    }
}
