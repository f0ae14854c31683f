package app.masterpass;

import app.dao.StoryDao;
import r30.c_2;
import r30.f_2;

/**
 * Each get() wraps the StoryDao fetched at call time in a new StoryRepository.
 */
public final class ListenerFactory implements c_2<StoryRepository> {

    private final f_2<StoryDao> provider;

    private ListenerFactory(f_2<StoryDao> provider) {
        this.provider = provider;
    }

    public static ListenerFactory create(f_2<StoryDao> provider) {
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
