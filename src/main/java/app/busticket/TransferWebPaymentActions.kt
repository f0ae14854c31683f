/*
 * Builds navigation directions for the transfer web payment screen. The Factory companion wraps
 * the four inputs in a private data class, whose arguments property packs them into a new Bundle
 * each time it is read.
 */
package app.busticket

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.transfer.TransferSearchInfo
import java.io.Serializable

class TransferWebPaymentActions {

    companion object Factory {
        fun create(
            title: String,
            url: String,
            addAccessToken: Boolean,
            searchInfo: TransferSearchInfo
        ): NavDirections = ActionToTransferWebPayment(title, url, addAccessToken, searchInfo)
    }

    private data class ActionToTransferWebPayment(
        val title: String,
        val url: String,
        val addAccessToken: Boolean,
        val searchInfo: TransferSearchInfo
    ) : NavDirections {
        /**
         * This is the action the navigation controller resolves these directions to.
         */
        override val actionId: Int = R.id.action_to_transferWebPayment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("url", this.url)
                result.putBoolean("addAccessToken", this.addAccessToken)
                // TransferSearchInfo is stored as a Parcelable if it implements Parcelable,
                // otherwise as a Serializable. The check is on the class, not the instance, so the
                // same branch runs for every instance.
                if (Parcelable::class.java.isAssignableFrom(TransferSearchInfo::class.java)) {
                    result.putParcelable("searchInfo", this.searchInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferSearchInfo::class.java)) {
                    result.putSerializable("searchInfo", this.searchInfo as Serializable)
                } else {
                    // Reached only if TransferSearchInfo implements neither interface, and then it
                    // is thrown on every read of arguments.
                    throw UnsupportedOperationException("${TransferSearchInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

}
