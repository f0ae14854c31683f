/*
 * Caches data three ways: any response serialized to JSON with Gson in a cache table, an airline
 * list kept only in memory, and a country list kept in memory and in a country table. Airline and
 * country loads go through NetworkBoundResource, which reads the local source first and calls the
 * network only when that source is null or empty. The in-memory lists last as long as this
 * repository instance.
 */
package app.masterpass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dao.ApiResponseCacheDao
import app.dao.CountryDao
import app.network.api.AirlineApi
import app.network.api.UserProfileApi
import app.response.ApiResponse
import com.dornenex.common.util.ServiceType
import com.dornenex.model.entity.ApiResponseCacheData
import com.dornenex.model.entity.Country
import com.dornenex.model.entity.flights.Airlines
import com.google.gson.Gson
import resource.Resource
import javax.inject.Inject

class CountryAirlineCacheRepository @Inject constructor(
    val countryDao: CountryDao,
    val userServices: UserProfileApi,
    val lookupServices: AirlineApi,
    private val cacheDataDao: ApiResponseCacheDao
) {
    private var cachedAirlines: List<Airlines>? = null
    private var cachedCountries: List<Country>? = null

    fun <T> cacheResponse(requestId: String, module: ServiceType, api: String, data: T) {
        // Removes any earlier entry for this request and API before inserting, so caching again
        // replaces rather than accumulates.
        cacheDataDao.deleteByKey(requestId, api)
        val json = Gson().toJson(data)
        cacheDataDao.insertResponse(
            ApiResponseCacheData(
                requestid = requestId,
                domain = module.label,
                json = json,
                api = api
            )
        )
    }

    fun <T> getCachedResponse(requestId: String, bookingType: String, type: Class<T>): T? {
        // When several rows match, the last one the DAO returns is used; no row gives null.
        val json = cacheDataDao.findByRequest(requestId, bookingType).lastOrNull()?.json
        return if (json != null)
            Gson().fromJson(json, type)
        else null
    }

    fun fetchAirlines(): LiveData<Resource<List<Airlines>>> {
        return object : NetworkBoundResource<List<Airlines>, List<Airlines>>() {
            override fun createCall(): LiveData<ApiResponse<List<Airlines>>> {
                return lookupServices.getAirlineList()
            }

            override fun loadFromDb(): LiveData<List<Airlines>> {
                return MutableLiveData<List<Airlines>>().apply {
                    // Airlines have no table, so before the first successful fetch this yields an
                    // empty list, which makes shouldFetch true.
                    value = cachedAirlines ?: emptyList()
                }
            }

            override fun saveCallResult(item: List<Airlines>) {
                cachedAirlines = item
            }

            override fun shouldFetch(data: List<Airlines>?): Boolean {
                return data == null || data.isEmpty()
            }
        }.asLiveData()
    }

    fun fetchCountries(): LiveData<Resource<List<Country>>> {
        return object : NetworkBoundResource<List<Country>, List<Country>>() {
            override fun shouldFetch(data: List<Country>?): Boolean {
                return data == null || data.isEmpty()
            }

            override fun loadFromDb(): LiveData<List<Country>> {
                // The memory copy wins; otherwise the country table is read, so countries stored
                // in an earlier process are still found.
                return cachedCountries
                        ?.let { MutableLiveData<List<Country>>().apply { this.value = it } }
                        ?: countryDao.getAll()
            }

            override fun createCall(): LiveData<ApiResponse<List<Country>>> {
                return userServices.getCountryList() as LiveData<ApiResponse<List<Country>>>
            }

            override fun saveCallResult(item: List<Country>) {
                // Writes both the table and the memory field, so later loads on this instance take
                // the memory copy and skip the network.
                countryDao.saveCountries(item)
                cachedCountries = item
            }
        }.asLiveData()
    }
}
