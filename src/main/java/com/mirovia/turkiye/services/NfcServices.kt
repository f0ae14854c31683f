/*
 * Reads a contactless card through the native TapPassID kernel and returns its card number and
 * expiry as hex strings. nfcMasterpassSuspend creates and initializes a reader, writes the asset
 * lists to files with initConfig, runs start, and passes the status and result to handleCardResult
 * before stopping the reader. nfcMasterpass wraps this for callback users, and nfcStop stops the
 * reader kept in the shared companion field.
 */
package com.mirovia.turkiye.services

import android.content.Context
import com.example.l2paycorekernel.CardTransactionResult
import com.example.l2paycorekernel.DecisionMap
import com.example.l2paycorekernel.TLVParser
import com.example.l2paycorekernel.TapPassID
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.MpNfcListener
import com.mirovia.turkiye.models.nfc.NfcCard
import com.mirovia.turkiye.nfc.AssetReader
import com.mirovia.turkiye.nfc.CakFileLoader
import com.mirovia.turkiye.nfc.ReturnDataObjectListLoader
import com.mirovia.turkiye.response.ServiceError
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NfcServices {
    companion object {
        /**
         * Last reader created by nfcMasterpassSuspend, kept so nfcStop can reach it; null until a
         * read starts.
         */
        private var tapPassID: TapPassID? = null
        /**
         * Tag-to-bytes map from the most recent accepted card result, overwritten on each read.
         */
        private var tlvList: Map<String, ByteArray>? = null

        /**
         * Runs on first use of the companion, so the native library is loaded before any kernel
         * call.
         */
        init {
            try {
                System.loadLibrary("l2paycorekernel")
            } catch (e: UnsatisfiedLinkError) {
                throw RuntimeException("Failed to load native library: ${e.message}")
            }
        }

        /**
         * Formats each byte as two uppercase hex digits, e.g. bytes 0x27, 0xAB give "27AB".
         */
        private fun byteArrayToHexString(bytes: ByteArray): String {
            val hexString = StringBuilder()
            for (byte in bytes) {
                hexString.append(String.format("%02X", byte))
            }
            return hexString.toString()
        }

        /**
         * Shorter or empty input comes back unchanged.
         */
        private fun getFirstFourCharacters(input: String): String {
            return if (input.length > 4) {
                input.substring(0, 4)
            } else {
                input
            }
        }

        /**
         * Only the three listed statuses parse card data; any other status yields an invalid card
         * with empty fields.
         */
        internal fun handleCardResult(status: Int, result: CardTransactionResult): NfcCard {
            return when (status) {
                // Only these kernel outcomes carry card data to read
                161, 162, 165 -> {
                    tlvList = TLVParser.parseTLV(result.data)
                    val analysis = TapPassID.Analysis(status, result)
                    DecisionMap.getMessage(status)

                    val isuccess = analysis.isTransactionSuccess
                    // A missing tag makes a !! below throw, and nfcMasterpassSuspend turns that
                    // into a failed Result.
                    val pan = tlvList!!["5A"]
                    val expiredate = tlvList!!["5F24"]

                    val pan_hex = byteArrayToHexString(pan!!)
                    val expiredate_hex = byteArrayToHexString(expiredate!!)
                    val panHex = byteArrayToHexString(pan)
                    // Keeps four hex digits, e.g. bytes 0x27 0x12 0x31 give "271231", then "2712".
                    val expirationDateHex = getFirstFourCharacters(byteArrayToHexString(expiredate))
                    NfcCard(true, panHex, expirationDateHex)
                }

                else -> {
                    val returnmessage = status.toString()
                    NfcCard(false, "", "")
                }
            }
        }

        /**
         * Each block catches its own errors, so a bad CAK asset still lets the RDOL lists be
         * written; failures are only printed.
         */
        fun initConfig(appContext: Context) {
            try {
                val cakFin = AssetReader.readAssetFile(appContext, "cakfiles.json")
                val cakFiles = CakFileLoader.loadCakFilesFromJsonString(cakFin)
                for (cakFile in cakFiles) {
                    cakFile.saveToFile(appContext)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                val jsonString = AssetReader.readAssetFile(appContext, "rdol.json")
                val returnDataObjectLists =
                    ReturnDataObjectListLoader.loadReturnDataObjectListsFromJsonString(jsonString)
                for (rdol in returnDataObjectLists) {
                    rdol.saveToFile(appContext)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Runs on a new IO scope not tied to a lifecycle, so the listener is called on an IO
         * thread; every failure is reported as ResponseDecodeFailure.
         */
        fun nfcMasterpass(context: Context, mpNfcListener: MpNfcListener) {
            CoroutineScope(Dispatchers.IO).launch {
                val res = nfcMasterpassSuspend(context)
                res.onSuccess {
                    mpNfcListener.onSuccess(it)
                }
                res.exceptionOrNull()?.let {
                    mpNfcListener.onFailed(ServiceError(MPError.ResponseDecodeFailure, it.message))
                }
            }
        }

        suspend fun nfcMasterpassSuspend(context: Context): Result<NfcCard> =
            withContext(Dispatchers.IO) {
                try {
                    // Storing the reader before init lets nfcStop stop it while start is running.
                    val id = TapPassID(context)
                    tapPassID = id
                    id.init()
                    initConfig(context)
                    val result = CardTransactionResult()
                    val status: Int = id.start(60000, 1000, result)
                    // The finally block stops the reader even when handleCardResult throws.
                    val card = try {
                        handleCardResult(status, result)
                    } finally {
                        id.stop()
                    }
                    if (card.isValid()) {
                        Result.success(card)
                    } else {
                        Result.failure(Exception("Card Read Failed"))
                    }
                } catch (e: Exception) {
                    Result.failure(e)
                }
            }

        /**
         * Does nothing if no read has started.
         */
        fun nfcStop() {
            tapPassID?.stop()
        }
    }
}
