/*
 * Holds the sort options and the close behaviour for HotelFilterOrderFragment and rebuilds them
 * from a Bundle. Equality and hashing compare the array by content rather than by reference.
 * fromBundle requires sortList and defaults filterWhenClose to true.
 */
package com.pelrilio.android.dornenex.features.hotel.filters.order

import android.os.Bundle
import androidx.navigation.NavArgs

class HotelFilterOrderFragmentArgs(
  val sortList: Array<HotelFilterOrderFragment.FilterItemOrder>,
  val filterWhenClose: Boolean
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as HotelFilterOrderFragmentArgs

    // contentEquals compares elements with the data class equals, so two arrays with equal items
    // in the same order count as equal.
    if (!sortList.contentEquals(other.sortList)) return false
    if (filterWhenClose != other.filterWhenClose) return false

    return true
  }

  override fun hashCode(): Int {
    // The 31 multiplier combines the array's content hash with the flag's hash, which keeps
    // hashCode consistent with equals.
    var result = sortList.contentHashCode()
    result = 31 * result + filterWhenClose.hashCode()
    return result
  }

  override fun toString(): String = "HotelFilterOrderFragmentArgs(sortList=${sortList.contentToString()}, filterWhenClose=$filterWhenClose)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotelFilterOrderFragmentArgs {
      // Sets the Bundle's class loader to the app's, so the parcelable elements can be
      // unmarshalled.
      bundle.classLoader = HotelFilterOrderFragmentArgs::class.java.classLoader
      val __sortList : Array<HotelFilterOrderFragment.FilterItemOrder>?
      if (bundle.containsKey("sortList")) {
        // Each element is cast to FilterItemOrder; an element of any other type throws
        // ClassCastException.
        val _tmp = bundle.getParcelableArray("sortList")?.map { it as HotelFilterOrderFragment.FilterItemOrder }?.toTypedArray()
        if (_tmp != null) {
          __sortList = _tmp
        } else {
          throw IllegalArgumentException("Argument \"sortList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sortList\" is missing and does not have an android:defaultValue")
      }
      val __filterWhenClose : Boolean
      if (bundle.containsKey("filterWhenClose")) {
        __filterWhenClose = bundle.getBoolean("filterWhenClose")
      } else {
        // A missing key falls back to true, so closing the sheet applies the selection by default.
        __filterWhenClose = true
      }
      return HotelFilterOrderFragmentArgs(__sortList, __filterWhenClose)
    }
  }
}
