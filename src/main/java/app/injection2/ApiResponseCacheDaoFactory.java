package app.injection2;

import app.dao.ApiResponseCacheDao;
import com.pelrilio.android.dornenex.db.DorneNexDb;

/**
 * get() delegates to the static method with the module and a database freshly fetched from
 * dbProvider. The factory keeps no instance.
 */
public final class ApiResponseCacheDaoFactory implements r30.c_2<ApiResponseCacheDao> {
    private final r30.f_2<DorneNexDb> dbProvider;
    private final AppModule module;

    private ApiResponseCacheDaoFactory(AppModule appModule, r30.f_2<DorneNexDb> dbProvider) {
        this.module = appModule;
        this.dbProvider = dbProvider;
    }

    public static ApiResponseCacheDaoFactory create(AppModule appModule, r30.f_2<DorneNexDb> dbProvider) {
        return new ApiResponseCacheDaoFactory(appModule, dbProvider);
    }

    public static ApiResponseCacheDao provideApiResponseCacheDao(AppModule appModule, DorneNexDb dorneNexDb) {
        return r30.e_2.d(appModule.provideApiResponseCacheDao(dorneNexDb));
    }

    @Override
    public ApiResponseCacheDao get() {
        return provideApiResponseCacheDao(this.module, this.dbProvider.get());
    }
}
