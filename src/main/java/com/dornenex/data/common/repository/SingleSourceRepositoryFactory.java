package com.dornenex.data.common.repository;

import app.preferences.CachedPreferences;

import r30.f_2;

/**
 * Each get() returns a new PreferencesNotEmptyCheck wrapping the provider's current
 * CachedPreferences.
 */
public final class SingleSourceRepositoryFactory implements r30.c_2<PreferencesNotEmptyCheck> {
  private final f_2<CachedPreferences> provider;

  private SingleSourceRepositoryFactory(f_2<CachedPreferences> provider) {
    this.provider = provider;
  }

  @Override
  public PreferencesNotEmptyCheck get() {
    return newInstance(provider.get());
  }

  public static SingleSourceRepositoryFactory create(f_2<CachedPreferences> provider) {
    return new SingleSourceRepositoryFactory(provider);
  }

  /**
   * Builds the check straight from a cache instance.
   */
  public static PreferencesNotEmptyCheck newInstance(CachedPreferences preferencesCache) {
    return new PreferencesNotEmptyCheck(preferencesCache);
  }
}
