/*
 * Holds four navigation arguments for the bus stations screen and rebuilds them from a Bundle
 * through fromBundle. equals, hashCode and toString are written out by hand so the excludeSlugs
 * array is compared, hashed and printed by its contents.
 */
package bus.stations

import android.os.Bundle
import androidx.navigation.NavArgs

data class BusStationsActivityArgs(
val title: String?,
val prefixTitle: String?,
val excludeSlugs: Array<String>?,
val searchType: String?
) : NavArgs {
override fun equals(other: Any?): Boolean {
if (this === other) return true
if (other !is bus.stations.BusStationsActivityArgs) return false
if (this.title != other.title) return false
if (this.prefixTitle != other.prefixTitle) return false
// Arrays.equals compares element by element, so two args whose slug arrays are distinct objects
// with equal contents are equal, and two null arrays are equal.
if (!java.util.Arrays.equals(this.excludeSlugs, other.excludeSlugs)) return false
if (this.searchType != other.searchType) return false
return true
}
override fun hashCode(): Int {
// Starts from title's hash, with null counting as 0, and folds in each later field as 31 * result
// + hash, staying consistent with equals.
var result = title?.hashCode() ?: 0
result = 31 * result + (prefixTitle?.hashCode() ?: 0)
result = 31 * result + (excludeSlugs?.let { java.util.Arrays.hashCode(it) } ?: 0)
result = 31 * result + (searchType?.hashCode() ?: 0)
return result
}
override fun toString(): String {
return "BusStationsActivityArgs(title=$title, prefixTitle=$prefixTitle, exludeSlugs=${java.util.Arrays.toString(excludeSlugs)}, searchType=$searchType)"
}
companion object {
@JvmStatic
fun fromBundle(bundle: Bundle): bus.stations.BusStationsActivityArgs {
bundle.classLoader = bus.stations.BusStationsActivityArgs::class.java.classLoader
val __title : String?
if (bundle.containsKey("title")) {
__title = bundle.getString("title")
} else {
throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
}
val __prefixTitle : String?
if (bundle.containsKey("prefixTitle")) {
__prefixTitle = bundle.getString("prefixTitle")
} else {
throw IllegalArgumentException("Required argument \"prefixTitle\" is missing and does not have an android:defaultValue")
}
val __excludeSlugs : Array<String>?
if (bundle.containsKey("exludeSlugs")) {
__excludeSlugs = bundle.getStringArray("exludeSlugs")
} else {
throw IllegalArgumentException("Required argument \"exludeSlugs\" is missing and does not have an android:defaultValue")
}
val __searchType : String?
if (bundle.containsKey("searchType")) {
__searchType = bundle.getString("searchType")
} else {
throw IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue")
}
return BusStationsActivityArgs(__title, __prefixTitle, __excludeSlugs, __searchType)
}
}
}
