/*
 * Supplies StoryViewModel from a StoryRepository provider and a SessionHelper provider. Each get
 * fetches both and builds a new view model through newInstance, which can also be called directly
 * with ready objects.
 */
package sessionFactories;

import app.support.SessionHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.masterpass.StoryRepository;

public final class SessionFactory implements Factory<StoryViewModel> {
  private final Provider<StoryRepository> sessionProvider;

  /**
   * Supplies the SessionHelper, while sessionProvider supplies the StoryRepository; the names do
   * not match the types.
   */
  private final Provider<SessionHelper> configProvider;

  private SessionFactory(Provider<StoryRepository> sessionProvider,
      Provider<SessionHelper> configProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  public static SessionFactory create(Provider<StoryRepository> sessionProvider,
      Provider<SessionHelper> configProvider) {
    return new SessionFactory(sessionProvider, configProvider);
  }

  public static StoryViewModel newInstance(StoryRepository session, SessionHelper config) {
    return new StoryViewModel(session, config);
  }

  @Override
  public StoryViewModel get() {
    return newInstance(sessionProvider.get(), configProvider.get());
  }
}
