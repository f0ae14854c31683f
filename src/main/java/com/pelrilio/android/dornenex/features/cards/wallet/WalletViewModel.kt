/*
 * Fetches the user's wallet for a chosen date range and turns the response into balance cards and
 * a styled total for the wallet screen. loadTransactions stores the result in walletResponse, and
 * the other members read that value. So buildBalanceCards, firstBalance, isBalanceEmpty and
 * totalBalanceText show real data only after a load has succeeded. Without it they fall back to
 * empty or zero values.
 */
package com.pelrilio.android.dornenex.features.cards.wallet

import android.graphics.Color
import android.graphics.Typeface.BOLD
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.network.api.UserProfileApi
import app.dialog.BaseViewModel
import com.dornenex.common.util.PriceFormatter
import com.dornenex.common.util.SingleLiveEvent
import com.google.gson.GsonBuilder
import com.pelrilio.android.dornenex.R
import app.date.DateFormats
import app.date.addMonths
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.response.WalletResponse
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import java.util.Date
import javax.inject.Inject

class WalletViewModel @Inject constructor(
    private val userServices: UserProfileApi,
    private val scheduler: SchedulerProvider,
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {

    /**
     * Holds the latest successful response; every derived member reads its current value.
     */
    val walletResponse = SingleLiveEvent<WalletResponse>()

    val loading = MutableLiveData<Boolean>()
    /**
     * Rebuilt from scratch by each buildBalanceCards call, so callers holding the old reference
     * keep the previous list.
     */
    var balanceWrappers: ArrayList<BalanceWrapper>? = arrayListOf()
    private var filteredBalanceWrappers: ArrayList<BalanceWrapper>? = arrayListOf()

    val errorEvent2 = SingleLiveEvent<Boolean>()

    /**
     * Source keys that pick out the three fixed cards and exclude those entries from the extra
     * balances.
     */
    private val SPEND_TYPE = "SPEND"
    private val GIFT_CARD_TYPE = "GIFT_CARD"
    private val REFUND_TYPE = "REFUND_TO_WALLET"

    enum class DateRange(val months: Int) {
        LASTONEMONTH(1),
        LASTSIXMONTH(6),
        ALL(36);

        companion object Factory {
            /**
             * Any value other than 1, 6 or 36 falls back to one month, so 12 gives LASTONEMONTH.
             */
            fun fromMonths(m: Int): DateRange = when (m) {
                1 -> LASTONEMONTH
                6 -> LASTSIXMONTH
                36 -> ALL
                else -> LASTONEMONTH
            }
        }
    }

    fun loadTransactions(
        dateRange: DateRange,
        force: Boolean = false
    ) {
        // Goes back dateRange.months from now, so ALL covers the last 36 months rather than
        // unlimited history.
        val startDate = Date().addMonths(dateRange.months * -1)
        val endDate = Date()

        val start = DateFormats.dateFormat.format(startDate)
        val end = DateFormats.dateFormat.format(endDate)

        // Runs on a new thread and delivers on the main thread, so the LiveData fields below can
        // be set directly with value.
        userServices.getWalletDetails(start, end, force)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe {
                // The progress flag is raised on subscribe and cleared after success or error
                // alike.
                progressState.value = true
            }
            .doAfterTerminate {
                progressState.value = false
            }
            .subscribe({
                walletResponse.value = it!!.data!!
                val gson = GsonBuilder().setPrettyPrinting().create()

                Log.d("mWalletResponse", gson.toJson(it?.data))

            }, {
                // On failure walletResponse keeps its previous value; errorEvent2 signals the
                // screen separately.
                handleRetrofitError(it)
                errorEvent2.postValue(true)
            })
            .addTo(disposables)
    }

    /**
     * Builds a new wrapper on each read; with no response or an empty balance list, every field is
     * null.
     */
    val firstBalance: BalanceWrapper get() {
        val firstBalance = walletResponse.value?.balance?.balances?.getOrNull(0)

        return BalanceWrapper(
            firstBalance?.amount,
            firstBalance?.formattedAmount,
            firstBalance?.amountWaiting,
            firstBalance?.currency,
            firstBalance?.source,
            firstBalance?.description,
            firstBalance?.descriptionColour
        )
    }

    fun getBalanceList(): ArrayList<BalanceWrapper>? {
        return balanceWrappers
    }

    /**
     * Call after walletResponse is set; otherwise only the three zero-valued default cards are
     * produced.
     */
    fun buildBalanceCards() {
        balanceWrappers = arrayListOf()
        // find returns the first entry with a matching source, so a duplicate source after it is
        // ignored.
        val cardBalance = walletResponse.value?.balance?.balances?.find {
            it.source == GIFT_CARD_TYPE
        }

        val spendBalance = walletResponse.value?.balance?.balances?.find {
            it.source == SPEND_TYPE
        }

        val refundBalance = walletResponse.value?.balance?.balances?.find {
            it.source == REFUND_TYPE
        }


        // Cards are added in a fixed order: spend, then gift card, then refund. A missing card is
        // shown with 0, "0 ENC" and the first chart colour.
        balanceWrappers?.add(
            BalanceWrapper(
                spendBalance?.amount ?: 0.0,
                spendBalance?.formattedAmount ?: "0 ENC",
                spendBalance?.amountWaiting ?: 0.0,
                spendBalance?.source ?: SPEND_TYPE,
                spendBalance?.currency ?: "ENC",
                spendBalance?.description
                    ?: resourceProvider.getString(R.string.balance_first_card),
                spendBalance?.descriptionColour ?: chartColors.firstOrNull()
                    ?.toString()
            )
        )

        balanceWrappers?.add(
            BalanceWrapper(
                cardBalance?.amount ?: 0.0,
                cardBalance?.formattedAmount ?: "0 ENC",
                cardBalance?.amountWaiting ?: 0.0,
                cardBalance?.source ?: GIFT_CARD_TYPE,
                cardBalance?.currency ?: "ENC",
                cardBalance?.description ?: resourceProvider.getString(R.string.balance_second_card),
                cardBalance?.descriptionColour ?: chartColors.firstOrNull()?.toString()
            )
        )


        balanceWrappers?.add(
            BalanceWrapper(
                refundBalance?.amount ?: 0.0,
                refundBalance?.formattedAmount ?: "0 ENC",
                refundBalance?.amountWaiting ?: 0.0,
                refundBalance?.source ?: REFUND_TYPE,
                refundBalance?.currency ?: "ENC",
                refundBalance?.description ?: resourceProvider.getString(R.string.reservation_refund),
                refundBalance?.descriptionColour ?: chartColors.firstOrNull()?.toString()
            )
        )

        // Every balance except the three fixed cards, each given its own chart colour
        val otherBalances = walletResponse.value?.balance?.balances?.map {
            // Each response balance is wrapped with the same argument order as firstBalance,
            // before the fixed sources are filtered out below.
            val balList = BalanceWrapper(
                it.amount,
                it.formattedAmount,
                it.amountWaiting,
                it.currency,
                it.source,
                it.description,
                it.descriptionColour
            )
            balList
        }

            ?.filter {
                !(it.currencyName == REFUND_TYPE || it.currencyName == SPEND_TYPE || it.currencyName == GIFT_CARD_TYPE)
            }?.toCollection(ArrayList())

        filteredBalanceWrappers = arrayListOf()
        // Colours are assigned by position; when there are more other balances than
        // chartColors has entries (ten), the colours repeat from the start in order.
        otherBalances?.forEachIndexed { index, value ->
            filteredBalanceWrappers!!.add(
                BalanceWrapper(
                    value.balance,
                    value.currency,
                    value.pendingBalance,
                    value.displayBalance,
                    value.currencyName,
                    value.formattedAmount,
                    chartColors[index % chartColors.size].toString()
                )
            )
        }

        // The extra balances always come after the three fixed cards.
        filteredBalanceWrappers?.let { balanceWrappers?.addAll(it) }
    }


    /**
     * A fresh CompositeDisposable replaces the cleared one, so later addTo calls still have a live
     * container.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        disposables = CompositeDisposable()
    }


    val isBalanceEmpty: Boolean get() {
        // A missing response or balance counts as an empty wallet.
        return (walletResponse.value?.balance?.amount ?: 0.0) == 0.0
    }

    /**
     * Builds "TOPLAM ENCOIN\n" followed by the amount and " ENC". Styling splits at the first
     * space of the amount text, so a formatted number containing a space would move the split.
     */
    val totalBalanceText: SpannableString get() {
        val totalBalance =
            if ((walletResponse.value?.balance?.amount ?: 0.0) == 0.0) "0 ENC" else PriceFormatter.decimalFormat.format(
                (walletResponse.value?.balance?.amount ?: 0.0)
            ) + " ENC"
        val wordToSpan: SpannableString =
            SpannableString("TOPLAM ENCOIN\n$totalBalance")

        // For "0 ENC" the prefix is 14 characters and the first space is at 1, so bold covers
        // index 14 to 15, which is the "0".
        wordToSpan.setSpan(
            StyleSpan(BOLD),
            "TOPLAM ENCOIN\n".length,
            "TOPLAM ENCOIN\n".length + totalBalance.indexOf(' '),
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The rest, " ENC" at index 15 to 19 in the zero case, is drawn at 0.8 size.
        wordToSpan.setSpan(
            RelativeSizeSpan(0.8f), "TOPLAM ENCOIN\n".length + totalBalance.indexOf(' '),
            wordToSpan.length, SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return wordToSpan
    }

    val lightColors = listOf(
        Color.parseColor("#EFF3F2")
    )

    /**
     * Ten colour ints; toString on them gives the decimal string stored in each wrapper's colour
     * field.
     */
    val chartColors = listOf(
        Color.parseColor("#4285F4"),
        Color.parseColor("#9966FF"),
        Color.parseColor("#DB4437"),
        Color.parseColor("#13882B"),
        Color.parseColor("#1B2F6F"),
        Color.parseColor("#FF3B42"),
        Color.parseColor("#4F1BB7"),
        Color.parseColor("#66B7FF"),
        Color.parseColor("#0087FF"),
        Color.parseColor("#2DC44D")
    )
}
