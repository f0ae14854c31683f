/*
 * Dagger factory that builds an ApiDataRepository from a MainApiService and a PreferencesCache.
 * create wraps the two providers, and newInstance builds straight from instances already in hand.
 */
package com.dornenex.data.common.repository;

import app.network.api.MainApiService;

import cache.PreferencesCache;

import dagger.internal.Provider;

public final class DualSourceRepositoryFactory implements dagger.internal.Factory<ApiDataRepository> {
  private final Provider<MainApiService> firstProvider;

  private final Provider<PreferencesCache> secondProvider;

  private DualSourceRepositoryFactory(Provider<MainApiService> firstProvider,
      Provider<PreferencesCache> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ApiDataRepository get() {
    // Both providers are read on each call, so every get returns a new repository; the api comes
    // first to match the constructor.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static DualSourceRepositoryFactory create(Provider<MainApiService> firstProvider,
      Provider<PreferencesCache> secondProvider) {
    return new DualSourceRepositoryFactory(firstProvider, secondProvider);
  }

  public static ApiDataRepository newInstance(MainApiService api,
      PreferencesCache preferencesCache) {
    return new ApiDataRepository(api, preferencesCache);
  }
}
