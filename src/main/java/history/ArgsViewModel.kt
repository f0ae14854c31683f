package history

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The navigation arguments of a history list (HistoryFragment): type is the TripTab value it shows,
 * under the "type" key that HistoryFragment.create puts.
 */
data class ArgsViewModel(val type: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("type", type) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArgsViewModel {
            bundle.classLoader = ArgsViewModel::class.java.classLoader
            val type = bundle.getString("type") ?: throw IllegalArgumentException("Argument \"type\" is missing and does not have an android:defaultValue")
            return ArgsViewModel(type)
        }
    }
}
