/*
 * Gives Dagger a Preferences DataStore built by PreferencesDataStore.Companion.createDataStore
 * from an Android Context. get reads the Context provider on every call and hands the Context to
 * the static provide.
 */
package app.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies a DataStore<Preferences> from PreferencesDataStore.Companion.provideContextValue, using a
 * Context.
 */
public final class ContextHolderFactory implements Factory<androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>> {
    private final Provider<Context> contextProvider;

    private ContextHolderFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ContextHolderFactory create(Provider<Context> provider) {
        return new ContextHolderFactory(provider);
    }

    /**
     * Code that already has a Context can build the store here without a provider. A null store
     * makes checkNotNullFromProvides throw a NullPointerException.
     */
    public static androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> provide(Context context) {
        return Preconditions.checkNotNullFromProvides(PreferencesDataStore.Companion.createDataStore(context));
    }

    @Override
    public androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> get() {
        return provide(this.contextProvider.get());
    }
}
