/*
 * A function object that returns the same ProviderPackageAdapter, given at construction, on every
 * call.
 */
package com.pelrilio.android.dornenex.features.flights

import provider.packages.ProviderPackageAdapter

internal class ConstantProvider(private val adapter: ProviderPackageAdapter) : () -> ProviderPackageAdapter {
    override fun invoke(): ProviderPackageAdapter = adapter
}
