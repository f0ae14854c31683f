/*
 * Supplies StoryActionHandler, the type FlightThankYouInjector stores in the fragment's
 * thankyouStoryViewModel field. Each get asks the single StoryRepository provider for a value and
 * builds a new handler from it.
 */
package sessionFactories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.masterpass.StoryRepository;

public final class UserFactory implements Factory<StoryActionHandler> {
  private final Provider<StoryRepository> userProvider;

  private UserFactory(Provider<StoryRepository> userProvider) {
    this.userProvider = userProvider;
  }

  public static UserFactory create(Provider<StoryRepository> userProvider) {
    return new UserFactory(userProvider);
  }

  public static StoryActionHandler newInstance(StoryRepository user) {
    return new StoryActionHandler(user);
  }

  @Override
  public StoryActionHandler get() {
    return newInstance(userProvider.get());
  }
}
