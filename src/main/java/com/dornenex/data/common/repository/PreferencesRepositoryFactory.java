/*
 * Dagger factory for DorneNexPreferencesRepositoryImpl, fed by three providers: a
 * PreferencesDataSource, a CoroutineDispatcher and a Gson. create is the only way to build the
 * factory, since its constructor is private. newInstance skips the providers for callers that
 * already hold the three objects.
 */
package com.dornenex.data.common.repository;

import com.google.gson.Gson;

import app.preferences.PreferencesDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each get() builds a new DorneNexPreferencesRepositoryImpl. It pulls the store, dispatcher and
 * Gson from their providers at that moment.
 */
public final class PreferencesRepositoryFactory implements dagger.internal.Factory<DorneNexPreferencesRepositoryImpl> {
  private final Provider<PreferencesDataSource> storeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Gson> gsonProvider;

  private PreferencesRepositoryFactory(Provider<PreferencesDataSource> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Gson> gsonProvider) {
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DorneNexPreferencesRepositoryImpl get() {
    // Provider reads follow the constructor's argument order: store, then dispatcher, then gson.
    return newInstance(storeProvider.get(), dispatcherProvider.get(), gsonProvider.get());
  }

  public static PreferencesRepositoryFactory create(Provider<PreferencesDataSource> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Gson> gsonProvider) {
    return new PreferencesRepositoryFactory(storeProvider, dispatcherProvider, gsonProvider);
  }

  /**
   * Static and stateless; it calls the constructor directly with whatever instances it is given.
   */
  public static DorneNexPreferencesRepositoryImpl newInstance(PreferencesDataSource store,
      CoroutineDispatcher dispatcher, Gson gson) {
    return new DorneNexPreferencesRepositoryImpl(store, dispatcher, gson);
  }
}
