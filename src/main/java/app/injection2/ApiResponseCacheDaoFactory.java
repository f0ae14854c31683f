/*
 * Supplies ApiResponseCacheDao instances by pairing the stored AppModule with a DorneNexDb fetched
 * from dbProvider and asking the module to build the DAO from that database.
 */
package app.injection2;

import app.dao.ApiResponseCacheDao;
import com.pelrilio.android.dornenex.db.DorneNexDb;

public final class ApiResponseCacheDaoFactory implements dagger.internal.Factory<ApiResponseCacheDao> {
    private final dagger.internal.Provider<DorneNexDb> dbProvider;
    private final AppModule module;

    private ApiResponseCacheDaoFactory(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        this.module = appModule;
        this.dbProvider = dbProvider;
    }

    public static ApiResponseCacheDaoFactory create(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        return new ApiResponseCacheDaoFactory(appModule, dbProvider);
    }

    /**
     * Static, so a caller that already holds the module and a database can get the DAO without a
     * factory instance. A null result is turned into a NullPointerException.
     */
    public static ApiResponseCacheDao provideApiResponseCacheDao(AppModule appModule, DorneNexDb dorneNexDb) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideApiResponseCacheDao(dorneNexDb));
    }

    @Override
    public ApiResponseCacheDao get() {
        return provideApiResponseCacheDao(this.module, this.dbProvider.get());
    }
}
