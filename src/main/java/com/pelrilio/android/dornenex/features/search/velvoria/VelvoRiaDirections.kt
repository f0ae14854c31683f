/*
 * Builds the navigation directions for going from the velvoRia screen to the airports destination.
 * The companion factory wraps the caller's values in a private data class, so callers only ever
 * see the NavDirections interface. That class reports the action resource as its actionId and
 * turns its fields into an arguments Bundle, keyed by the parameter names.
 */
package com.pelrilio.android.dornenex.features.search.velvoria

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

/**
 * The private constructor means the class is never instantiated; it only groups the companion
 * factory.
 */
class VelvoRiaDirections private constructor() {
  private data class ActionVelvoRiaToAirports(
    public val locationBasedEnabled: Boolean,
    public val title: String?,
    public val prefixTitle: String?,
    public val searchType: String?,
    public val exludeSlugs: Array<String>?,
    public val isMulti: Boolean = false,
    public val isMultiOrigin: Boolean = false,
    public val showHistory: Boolean = true,
    public val shouldFilterCoordinates: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_velvoRia_to_airports

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not affect later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("locationBasedEnabled", this.locationBasedEnabled)
        // Null strings, and the null array below, are stored as null values under their key rather
        // than being left out.
        result.putString("title", this.title)
        result.putString("prefixTitle", this.prefixTitle)
        result.putString("searchType", this.searchType)
        result.putStringArray("exludeSlugs", this.exludeSlugs)
        result.putBoolean("isMulti", this.isMulti)
        result.putBoolean("isMultiOrigin", this.isMultiOrigin)
        result.putBoolean("showHistory", this.showHistory)
        result.putBoolean("shouldFilterCoordinates", this.shouldFilterCoordinates)
        return result
      }
  }

  public companion object {
    /**
     * The defaults match the data class defaults: showHistory is true and the other flags are
     * false, so callers usually pass only the first five values.
     */
    public fun actionVelvoRiaToAirports(
      locationBasedEnabled: Boolean,
      title: String?,
      prefixTitle: String?,
      searchType: String?,
      exludeSlugs: Array<String>?,
      isMulti: Boolean = false,
      isMultiOrigin: Boolean = false,
      showHistory: Boolean = true,
      shouldFilterCoordinates: Boolean = false,
    ): NavDirections = ActionVelvoRiaToAirports(locationBasedEnabled, title, prefixTitle,
        searchType, exludeSlugs, isMulti, isMultiOrigin, showHistory, shouldFilterCoordinates)
  }
}
