/*
 * Loads coupons for the chosen couponType and exposes them as LiveData, alongside an empty-state
 * event and the base progress state. A logged-out user gets a login prompt with no request made.
 * Otherwise, the use case callbacks toggle progress and then publish either the list or the type's
 * own empty coupon.
 */
package coupons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dialog.BaseViewModel
import app.masterpass.LookupCacheRepository
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import com.dornenex.common.util.SingleLiveEvent
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.coupons.model.CouponType
import com.pelrilio.android.dornenex.features.coupons.model.EmptyCoupon
import com.pelrilio.android.dornenex.util.ResourceUtils
import coupons2.CouponUiModel
import usecase.GetCouponsUseCase
import javax.inject.Inject

class CouponViewModel @Inject constructor(
    private val getCouponsUseCase: GetCouponsUseCase,
    private val repository: LookupCacheRepository,
    private val sessionHelper: SessionHelper,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {

    private val coupons: MutableLiveData<List<CouponUiModel>> = MutableLiveData()

    val couponsData: LiveData<List<CouponUiModel>> get() = coupons

    /**
     * A null value clears the empty state, and a non-null value describes what to show in place of
     * the list.
     */
    val emptyCouponState = SingleLiveEvent<EmptyCoupon?>()

    /**
     * This must be set before loadCoupons, which does nothing while it is null.
     */
    var couponType: CouponType? = null

    /**
     * This only clears the repository's cache and does not reload, so a loadCoupons call is still
     * needed.
     */
    fun refreshCoupons() {
        repository.clearCache()
    }

    fun isLoggedIn() = sessionHelper.isLoggedIn()

    fun loadCoupons(isForce: Boolean) {
        val loggedIn = isLoggedIn()
        if (!loggedIn) {
            val emptyCoupon = EmptyCoupon(
                title = ResourceUtils.getString(R.string.empty_coupon_title),
                buttonTitle = ResourceUtils.getString(R.string.login),
                description = ResourceUtils.getString(R.string.non_login_coupon_description)
            )
            emptyCouponState.setValue(emptyCoupon)
            return
        }

        couponType?.let {
            // The spinner shows only on a forced load or while no coupons are held yet, so a
            // reload behind a shown list stays silent.
            getCouponsUseCase.execute(
                onSubscribe = {
                    if (isForce || coupons.value.isNullOrEmpty())
                        progressState.setValue(true)
                },
                onSuccess = { response ->
                    if (response.isNotEmpty()) {
                        // Clearing the empty state first lets a list that arrives after an empty
                        // or failed load replace it.
                        emptyCouponState.setValue(null)
                        coupons.postValue(response)
                    } else
                        emptyCouponState.setValue(couponType?.emptyCoupon)
                },
                onError = {
                    emptyCouponState.setValue(couponType?.emptyCoupon)
                },
                onComplete = {
                    progressState.setValue(false)
                },
                couponType = it,
                scheduler = scheduler
            )
        }
    }
}
