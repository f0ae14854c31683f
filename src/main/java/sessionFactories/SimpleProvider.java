/*
 * Hands out a new StoryEntry on every get, through a single shared factory that the holder class
 * creates on the first getInstance call.
 */
package sessionFactories;

import dagger.internal.Factory;

public final class SimpleProvider implements Factory<StoryEntry> {

  public static StoryEntry create(){
    return new StoryEntry();
  }

  public static SimpleProvider getInstance(){
    return InstanceHolder.instance;
  }

  @Override public StoryEntry get() {
    return create();
  }

  private static final class InstanceHolder {
    static final SimpleProvider instance = new SimpleProvider();
  }
}
