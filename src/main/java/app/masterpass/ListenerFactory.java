/*
 * Creates StoryRepository objects from a StoryDao provider. Each get() resolves the DAO once and
 * returns a new repository.
 */
package app.masterpass;

import app.dao.StoryDao;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListenerFactory implements Factory<StoryRepository> {

    private final Provider<StoryDao> provider;

    private ListenerFactory(Provider<StoryDao> provider) {
        this.provider = provider;
    }

    public static ListenerFactory create(Provider<StoryDao> provider) {
        return new ListenerFactory(provider);
    }

    public static StoryRepository newInstance(StoryDao storyDao) {
        return new StoryRepository(storyDao);
    }

    @Override
    public StoryRepository get() {
        return newInstance(this.provider.get());
    }
}
