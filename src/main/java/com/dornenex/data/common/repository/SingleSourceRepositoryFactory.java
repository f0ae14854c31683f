/*
 * Dagger factory that wraps a CachedPreferences provider. On each get it builds a new
 * PreferencesNotEmptyCheck from the provider's current value, and newInstance does the same from
 * an instance already in hand.
 */
package com.dornenex.data.common.repository;

import app.preferences.CachedPreferences;

import dagger.internal.Provider;

public final class SingleSourceRepositoryFactory implements dagger.internal.Factory<PreferencesNotEmptyCheck> {
  private final Provider<CachedPreferences> provider;

  private SingleSourceRepositoryFactory(Provider<CachedPreferences> provider) {
    this.provider = provider;
  }

  @Override
  public PreferencesNotEmptyCheck get() {
    return newInstance(provider.get());
  }

  public static SingleSourceRepositoryFactory create(Provider<CachedPreferences> provider) {
    return new SingleSourceRepositoryFactory(provider);
  }

  public static PreferencesNotEmptyCheck newInstance(CachedPreferences preferencesCache) {
    return new PreferencesNotEmptyCheck(preferencesCache);
  }
}
