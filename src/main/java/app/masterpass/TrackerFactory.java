/*
 * Creates ApiVersionHolder objects, which need no dependencies. The factory itself is a single
 * shared instance, but each get() still returns a new holder.
 */
package app.masterpass;

import dagger.internal.Factory;

public final class TrackerFactory implements Factory<ApiVersionHolder> {

    private static final class SingletonHolder {

        /**
         * JVM class initialization runs once, on the first getInstance call, so every caller
         * receives this same factory object.
         */
        static final TrackerFactory INSTANCE = new TrackerFactory();
    }

    public static TrackerFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ApiVersionHolder newInstance() {
        return new ApiVersionHolder();
    }

    @Override
    public ApiVersionHolder get() {
        return newInstance();
    }
}
