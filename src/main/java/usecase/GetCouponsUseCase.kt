/*
 * Loads the user's coupons of one type as UI models, and replaces any earlier request on each
 * call. execute takes the previous subscription out of the holder's composite, subscribes again
 * with the source key from sourceOf, maps the results off the main thread and delivers them on the
 * main thread. The new subscription is then added to the composite.
 */
package usecase

import app.base.DisposableHolder
import app.masterpass.LookupCacheRepository
import app.scheduler.SchedulerProvider
import com.pelrilio.android.dornenex.features.coupons.model.CouponType
import coupons.mapping.CouponMapper
import coupons2.CouponUiModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** The user's coupons of one type (MainApiService.getCoupons through the repository's cache), as UI models. */
class GetCouponsUseCase @Inject constructor(private val repository: LookupCacheRepository) : DisposableHolder() {
    private val mapper = CouponMapper()

    fun execute(
        onSubscribe: (Disposable) -> Unit,
        onSuccess: (List<CouponUiModel>) -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
        couponType: CouponType,
        scheduler: SchedulerProvider
    ) {
        // Removes the previous request's subscription from the composite before a new one is set.
        getDisposable()?.let { getCompositeDisposable().delete(it) }
        dispose()
        // The list is mapped on a new thread and the callbacks run on the main thread;
        // doAfterTerminate calls onComplete after either onSuccess or onError.
        setDisposable(repository.getItemsByType(sourceOf(couponType))
            .map { list -> list.map { mapper.toCoupon(it, couponType) } }
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { onSubscribe(it) }
            .doAfterTerminate { onComplete() }
            .subscribe({ onSuccess(it) }, { onError(it) }))
        // Stored in the composite so that disposing it also ends this request.
        getDisposable()?.let { getCompositeDisposable().add(it) }
    }

    /** The product key the coupons request takes as its source. */
    private fun sourceOf(type: CouponType): String = when (type) {
        // The when has no else branch, so adding a CouponType constant will not compile until it
        // is given a key here.
        CouponType.Flight -> "flight"
        CouponType.Hotel -> "hotel"
        CouponType.Bus -> "bus"
        CouponType.Car -> "car"
        CouponType.Transfer -> "transfer"
    }
}
