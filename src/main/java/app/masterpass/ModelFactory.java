package app.masterpass;

import app.dao.CachedItemDao;
import r30.c_2;
import r30.f_2;

/**
 * LastVisitedHotelsRepository is built fresh on each get() from the CachedItemDao fetched at that
 * moment.
 */
public final class ModelFactory implements c_2<LastVisitedHotelsRepository> {

    private final f_2<CachedItemDao> provider;

    private ModelFactory(f_2<CachedItemDao> provider) {
        this.provider = provider;
    }

    public static ModelFactory create(f_2<CachedItemDao> provider) {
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
