/*
 * Uploads stored hotel favorites and saved searches into a remote favorite list, and creates such
 * lists. syncAllFavorites cuts each input into chunks and maps every chunk to one zipped stream of
 * addFavorite calls. It then concatenates the hotel chunks before the search chunks.
 * createFavoriteList subscribes on its own and reports the new list id through a callback.
 */
package app.favorite.sync


import javax.inject.Inject
import app.date.DateFormats
import app.date.DateParser
import app.favorite.api.FavoriteCallApi
import app.masterpass.FavoriteItemsStore
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import io.reactivex.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import io.reactivex.schedulers.Schedulers as BackgroundSchedulers
import com.dornenex.model.entity.FavoriteOtels
import com.dornenex.model.response.AddFavoriteListRequest
import com.dornenex.model.response.favorite.AddFavoriteRequest
import com.google.gson.Gson
import io.reactivex.Observable

class FavoriteSync @Inject constructor(
    private val favoriteService: FavoriteCallApi,
    private val favoriteCacheRepository: FavoriteItemsStore
) {
    /**
     * Holds only the createFavoriteList subscription; syncAllFavorites hands its stream back to
     * the caller and adds nothing here.
     */
    private val compositeDisposable = DisposableBag()

    // Fills the {placeholder} of the cached query with the given value.
    private fun resolveTemplate(template: String): String {
        // Without a cached query there is nothing to fill, so the result is an empty string.
        val query = favoriteCacheRepository.query ?: return ""
        // The lazy match and replaceFirst touch only the first brace pair: query "a{x}b{y}" with
        // template "IST" gives "aistb{y}".
        val regex = Regex("\\{.*?\\}")
        val result = regex.replaceFirst(query, template.lowercase())

        return result ?: ""
    }

    private fun syncSearchParams(
        chunk: List<FavoriteSyncParams>,
        sessionId: Int
    ) = chunk.map {
        // Each search favorite sends the filled query as its image value.
        val placeholder = resolveTemplate("ist")
        favoriteService.addFavorite(
            AddFavoriteRequest(
                list = sessionId,
                provider = "flight",
                image = placeholder,
                itemHash = it.shareKey,
                detailUrl = it.searchUrl,
                isSearch = it.isSearch,
                params = it.json
            )
        ).map { }
    }.run {
        // zip emits one Unit after every call in the chunk has emitted; onErrorReturn turns a
        // failure into that Unit, so the outer concat goes on to the next chunk.
        Observable.zip(this) {}.onErrorReturn {}
    }

    private fun syncHotels(
        chunk: List<FavoriteOtels>,
        sessionId: Int
    ) = chunk.map {
        val guestCount = it.adultCount + it.childCount
        // An empty room parameter falls back to "1", and the same value feeds both the params JSON
        // and the share key.
        val rooms = it.searchRoomParam.ifEmpty { "1" }

        val favoriteData = mapOf(
            "destination" to "",
            "stars" to null,
            "hotel_name" to it.otelName,
            "check_in_date" to "${DateParser.convertDateFormat(it.checkinDate, DateFormats.SOURCE_DATE_FORMAT, DateFormats.TARGET_DATE_FORMAT)}T00:00:00+03:00",
            "check_out_date" to "${DateParser.convertDateFormat(it.checkoutDate, DateFormats.SOURCE_DATE_FORMAT, DateFormats.TARGET_DATE_FORMAT)}T00:00:00+03:00",
            "total_guests" to guestCount,
            "total_rooms" to 1,
            "hotel_id" to it.otelId,
            "region_id" to null,
            "rooms" to rooms
        )

        // Dots are stripped, so dotted date strings add only their other characters; the key
        // depends on hotel id, both dates and rooms.
        val shareKey =
            (it.otelId.toString() + it.checkinDate + it.checkoutDate + rooms).replace(".", "")
        val imageSize = it.thumbnailImageUri.replace("0x0", "1x400")
        val gson = Gson()
        val json = gson.toJson(favoriteData)!!

        favoriteService.addFavorite(
            AddFavoriteRequest(
                list = sessionId,
                provider = "hotel",
                image = imageSize,
                itemHash = shareKey,
                detailUrl = "",
                isSearch = false,
                params = json
            )
        ).map { }
    }.run {
        // The same per-chunk zip and error swallowing as the search requests.
        Observable.zip(this) {}.onErrorReturn {}
    }

    fun createFavoriteList(
        title: String,
        onComplete: (Int?) -> Unit
    ) {
        val request = AddFavoriteListRequest(title)

        // The call runs on the io scheduler and the callback runs on the main thread; a failure or
        // a response without data gives null.
        favoriteService.addFavoriteList(request)
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { response -> onComplete(response.data?.id) },
                { onComplete(null) }
            )
            .also { compositeDisposable.add(it) }
    }

    fun syncAllFavorites(
        favoriteHotels: List<FavoriteOtels>,
        params: List<FavoriteSyncParams>,
        sessionId: Int
    ): Observable<Unit> {
        // Twelve hotels give chunks of 5, 5 and 2; the requests within a chunk run together, and
        // the chunks run one after another.
        val favoriteHotelsChunked = favoriteHotels.chunked(5)
        val favoriteParamsChunked = params.chunked(5)

        val hotelRequests =
            favoriteHotelsChunked.map { chunk -> syncHotels(chunk, sessionId) }

        val favoriteParamsRequests =
            favoriteParamsChunked.map { chunk -> syncSearchParams(chunk, sessionId) }

        // Hotels go first, then searches; the stream emits one Unit per chunk and completes
        // without emitting when both lists are empty.
        return Observable.concat(hotelRequests)
            .concatWith(Observable.concat(favoriteParamsRequests))
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
    }
}
