/*
 * Creates LastVisitedHotelsRepository objects backed by a CachedItemDao. Each get() queries the
 * DAO provider once and returns a new repository.
 */
package app.masterpass;

import app.dao.CachedItemDao;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModelFactory implements Factory<LastVisitedHotelsRepository> {

    private final Provider<CachedItemDao> provider;

    private ModelFactory(Provider<CachedItemDao> provider) {
        this.provider = provider;
    }

    public static ModelFactory create(Provider<CachedItemDao> provider) {
        return new ModelFactory(provider);
    }

    public static LastVisitedHotelsRepository newInstance(CachedItemDao cachedItemDao) {
        return new LastVisitedHotelsRepository(cachedItemDao);
    }

    @Override
    public LastVisitedHotelsRepository get() {
        return newInstance(this.provider.get());
    }
}
