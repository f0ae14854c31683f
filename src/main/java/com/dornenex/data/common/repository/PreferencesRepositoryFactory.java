package com.dornenex.data.common.repository;

import com.google.gson.Gson;

import app.preferences.PreferencesDataSource;

import r30.f_2;

import v60.k0_2;

/**
 * Each get() builds a new DorneNexPreferencesRepositoryImpl. It pulls the store, dispatcher and
 * Gson from their providers at that moment.
 */
public final class PreferencesRepositoryFactory implements r30.c_2<DorneNexPreferencesRepositoryImpl> {
  private final f_2<PreferencesDataSource> storeProvider;

  private final f_2<k0_2> dispatcherProvider;

  private final f_2<Gson> gsonProvider;

  /**
   * Private, so instances come only from create.
   */
  private PreferencesRepositoryFactory(f_2<PreferencesDataSource> storeProvider,
      f_2<k0_2> dispatcherProvider, f_2<Gson> gsonProvider) {
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DorneNexPreferencesRepositoryImpl get() {
    return newInstance(storeProvider.get(), dispatcherProvider.get(), gsonProvider.get());
  }

  public static PreferencesRepositoryFactory create(f_2<PreferencesDataSource> storeProvider,
      f_2<k0_2> dispatcherProvider, f_2<Gson> gsonProvider) {
    return new PreferencesRepositoryFactory(storeProvider, dispatcherProvider, gsonProvider);
  }

  /**
   * Builds the repository directly from ready values, without going through providers.
   */
  public static DorneNexPreferencesRepositoryImpl newInstance(PreferencesDataSource store,
      k0_2 dispatcher, Gson gson) {
    return new DorneNexPreferencesRepositoryImpl(store, dispatcher, gson);
  }
}
