/*
 * Fetches coupon lists by type from the main API and keeps successful, non-empty results in a
 * per-type in-memory map for the life of this singleton.
 */
package app.masterpass

import app.network.api.MainApiService
import app.response.ApiResponse
import app.response.CouponResponse
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LookupCacheRepository @Inject constructor(private val service: MainApiService) {

    private var cache: MutableMap<String, List<CouponResponse>> = mutableMapOf()

    fun clearCache() {
        cache = mutableMapOf()
    }

    fun getItemsByType(
        type: String,
        useCache: Boolean = true
    ): Observable<List<CouponResponse>> {
        if (useCache) {
            val cached = cache[type]
            // Empty cached lists count as misses, so an empty type is fetched again.
            if (!cached.isNullOrEmpty()) {
                return Observable.just(cached)
            }
        }
        return service.getCoupons(type).map { response: ApiResponse<List<CouponResponse?>?> ->
            if (response.isSuccess && response.data?.isNotEmpty() == true) {
                val list = response.data as List<CouponResponse>
                cache[type] = list.toMutableList()
                list
            } else emptyList()
        }
    }
}
