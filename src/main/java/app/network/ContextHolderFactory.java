package app.network;

import android.content.Context;

import r30.c_2;
import r30.e_2;
import r30.f_2;

/**
 * Supplies an x5.h_2<b6.f_2> from PreferencesDataStore.Companion.provideContextValue, using a
 * Context.
 */
public final class ContextHolderFactory implements c_2<x5.h_2<b6.f_2>> {
    private final f_2<Context> contextProvider;

    private ContextHolderFactory(f_2<Context> provider) {
        this.contextProvider = provider;
    }

    public static ContextHolderFactory create(f_2<Context> provider) {
        return new ContextHolderFactory(provider);
    }

    public static x5.h_2<b6.f_2> provide(Context context) {
        return e_2.d(PreferencesDataStore.Companion.provideContextValue(context));
    }

    /**
     * The Context provider is read on each call.
     */
    @Override
    public x5.h_2<b6.f_2> get() {
        return provide(this.contextProvider.get());
    }
}
