// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.nfc.NfcCard
import com.mirovia.turkiye.response.ServiceError
interface MpNfcListener {
    fun onSuccess(card: NfcCard)

    fun onFailed(error: ServiceError)
}
