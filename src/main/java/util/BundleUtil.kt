package util

import android.os.Bundle
import androidx.core.os.bundleOf

object BundleUtil {
    /** A result bundle that carries nothing but the result itself. */
    fun empty(): Bundle = Bundle()

    /** A result bundle of the given keys and values. */
    fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
