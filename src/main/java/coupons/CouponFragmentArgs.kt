/*
 * Carries the coupon screen's single integer argument to and from a Bundle under the key "type".
 */
package coupons

import android.os.Bundle
import androidx.navigation.NavArgs

data class CouponFragmentArgs(
    val type: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponFragmentArgs {
            bundle.classLoader = CouponFragmentArgs::class.java.classLoader
            // A missing key yields 0, the same default as the constructor.
            val type: Int = if (bundle.containsKey("type")) {
                bundle.getInt("type")
            } else {
                0
            }
            return CouponFragmentArgs(type = type)
        }
    }
}
