/*
 * Rebuilds navigation arguments from a Bundle by reading the Int under "lastMaxPrice", falling
 * back to 0 when the key is absent, which matches the constructor default.
 */
package app.evrarix

import android.os.Bundle
import androidx.navigation.NavArgs

data class AllFilterBusActivityArgs @JvmOverloads constructor(
  val lastMaxPrice: Int = 0
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AllFilterBusActivityArgs {
      bundle.classLoader = AllFilterBusActivityArgs::class.java.classLoader
      val __lastMaxPrice : Int
      if (bundle.containsKey("lastMaxPrice")) {
        __lastMaxPrice = bundle.getInt("lastMaxPrice")
      } else {
        __lastMaxPrice = 0
      }
      return AllFilterBusActivityArgs(__lastMaxPrice)
    }
  }
}
