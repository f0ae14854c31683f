package util

import android.os.Bundle

object BundleUtil {
    /** A result bundle that carries nothing but the result itself. */
    fun empty(): Bundle = Bundle()
}
