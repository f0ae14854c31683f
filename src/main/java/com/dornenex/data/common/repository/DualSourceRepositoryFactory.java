package com.dornenex.data.common.repository;

import app.network.api.MainApiService;

import cache.PreferencesCache;

import r30.f_2;

/**
 * Each get() creates a new ApiDataRepository from the current values of both providers.
 */
public final class DualSourceRepositoryFactory implements r30.c_2<ApiDataRepository> {
  private final f_2<MainApiService> firstProvider;

  private final f_2<PreferencesCache> secondProvider;

  /**
   * Private; use create to obtain a factory.
   */
  private DualSourceRepositoryFactory(f_2<MainApiService> firstProvider,
      f_2<PreferencesCache> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ApiDataRepository get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static DualSourceRepositoryFactory create(f_2<MainApiService> firstProvider,
      f_2<PreferencesCache> secondProvider) {
    return new DualSourceRepositoryFactory(firstProvider, secondProvider);
  }

  /**
   * Direct construction from an API service and a cache, with no providers involved.
   */
  public static ApiDataRepository newInstance(MainApiService api,
      PreferencesCache preferencesCache) {
    return new ApiDataRepository(api, preferencesCache);
  }
}
