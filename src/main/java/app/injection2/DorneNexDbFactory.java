/*
 * Supplies the DorneNexDb database that the DAO factories depend on: get() fetches the
 * DorneNexApplication from its provider and asks the stored AppModule's provideDatabase to build
 * the database from it.
 */
package app.injection2;

import com.pelrilio.android.dornenex.DorneNexApplication;
import com.pelrilio.android.dornenex.db.DorneNexDb;

public final class DorneNexDbFactory implements dagger.internal.Factory<DorneNexDb> {
    private final dagger.internal.Provider<DorneNexApplication> applicationProvider;
    private final AppModule module;

    private DorneNexDbFactory(AppModule appModule, dagger.internal.Provider<DorneNexApplication> applicationProvider) {
        this.module = appModule;
        this.applicationProvider = applicationProvider;
    }

    public static DorneNexDbFactory create(AppModule appModule, dagger.internal.Provider<DorneNexApplication> applicationProvider) {
        return new DorneNexDbFactory(appModule, applicationProvider);
    }

    /**
     * Calls the module on every invocation, so this factory by itself does not make the database a
     * single instance. A null result throws NullPointerException.
     */
    public static DorneNexDb provideDorneNexDb(AppModule appModule, DorneNexApplication dorneNexApplication) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideDatabase(dorneNexApplication));
    }

    @Override
    public DorneNexDb get() {
        return provideDorneNexDb(this.module, this.applicationProvider.get());
    }
}
