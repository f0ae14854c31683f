/*
 * Declares finding, deleting and inserting cached API responses keyed by request id and api name.
 */
package app.dao

import com.dornenex.model.entity.ApiResponseCacheData

interface ApiResponseCacheDao {
    fun findByRequest(requestId: String, api: String): List<ApiResponseCacheData>

    fun deleteByKey(requestId: String, api: String)

    fun insertResponse(response: ApiResponseCacheData)
}
