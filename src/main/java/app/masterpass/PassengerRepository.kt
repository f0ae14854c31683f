/*
 * Keeps passenger records in two places: the remote passenger service, reached through RxJava
 * wrappers, and local DAOs for passengers and their loyalty cards, passports and HES codes. Reads
 * assemble each local passenger by querying the three child tables with its passengerId. Writes
 * save the passenger row first and then rebuild its child rows from the entity's lists. Most local
 * operations are wrapped in fromCallable, so they run only when subscribed, on whatever scheduler
 * the caller picks; saveHesCode and getHesCode instead run at once on the calling thread.
 */
package app.masterpass


import javax.inject.Inject
import api.request.PassengerRequest
import api.request.SyncPassengersRequest
import app.dao.HesCodeDao
import app.dao.LoyaltyCardDao
import app.dao.PassengerDao
import app.dao.PassportDao
import app.network.api.PassengerApi
import app.response.ApiResponse
import com.dornenex.model.entity.HesCodeEntity
import com.dornenex.model.entity.LoyaltyCard
import com.dornenex.model.entity.LoyaltyCardEntity
import com.dornenex.model.entity.Passport
import com.dornenex.model.entity.PassportEntity
import com.dornenex.model.entity.PassengerEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class PassengerRepository @Inject constructor(
    private val passengerServices: PassengerApi,
    private val passengerEntityDao: PassengerDao,
    private val loyaltyCardEntityDao: LoyaltyCardDao,
    private val passportEntityDao: PassportDao,
    private val hesCodeEntityDao: HesCodeDao
) {
    fun getPassengers(): Observable<ApiResponse<List<PassengerEntity>>> {
        return passengerServices.getPassengerList().toObservable()
    }

    /**
     * Issues one query for all passengers plus three per passenger, so 10 passengers cost 31 DAO
     * calls; each entity's lists are replaced by freshly mapped copies.
     */
    fun getPassengersWithDetails(): Observable<List<PassengerEntity>> {
        return Observable.fromCallable {
            val passengers = passengerEntityDao.getAll()
            passengers.forEach { passenger ->
                passenger.loyaltyCards = loyaltyCardEntityDao.findByUserId(passenger.passengerId)
                    .map { LoyaltyCard(it) }.toMutableList()
                passenger.passports = passportEntityDao.findByPassengerId(passenger.passengerId)
                    .map { Passport(it) }.toMutableList()
                // The HES code table is searched with the passenger id through findByTripId, and
                // only the first row counts. A passenger without one gets an entity with an empty
                // code rather than null.
                passenger.hesCode = HesCodeEntity(
                    personId = passenger.passengerId,
                    code = (hesCodeEntityDao.findByTripId(passenger.passengerId)
                        .firstOrNull()?.code ?: "")
                )
            }
            passengers
        }
    }

    fun syncLocalPassengers(localPassengers: SyncPassengersRequest): Observable<ApiResponse<List<PassengerEntity>>> {
        return passengerServices.syncPassengers(localPassengers).toObservable() as Observable<ApiResponse<List<PassengerEntity>>>
    }

    fun uploadPassenger(passengerEntity: PassengerRequest): Single<ApiResponse<PassengerEntity>> {
        return passengerServices.addPassenger(passengerEntity).singleOrError() as Single<ApiResponse<PassengerEntity>>
    }

    fun updateRemotePassenger(passengerEntity: PassengerRequest): Single<ApiResponse<Unit>> {
        return passengerServices.editPassenger(
            passengerEntity.passengerId,
            passengerEntity
        ).singleOrError() as Single<ApiResponse<Unit>>
    }

    /**
     * The insert has to run first, because its returned id keys every child row written after it
     * and is also copied back onto the emitted entity.
     */
    fun savePassenger(passengerEntity: PassengerEntity): Single<PassengerEntity> {
        return Single.fromCallable {
            val generatedPassengerId = passengerEntityDao.insertPassenger(passengerEntity)
            passengerEntity.passengerId = generatedPassengerId
            
            // Clearing rows already keyed to this id makes the entity's lists replace the stored
            // cards and passports instead of adding to them.
            loyaltyCardEntityDao.deleteByUserId(generatedPassengerId)
            passportEntityDao.deleteByPassengerId(generatedPassengerId)

            // Loyalty card rows store the passenger id as an Int, so the Long id is narrowed with
            // toInt(); values above Int.MAX_VALUE wrap around.
            loyaltyCardEntityDao.saveCards(passengerEntity.loyaltyCards.map { LoyaltyCardEntity(it) }
                .onEach { it.passengerId = generatedPassengerId.toInt() })
            passportEntityDao.savePassports(passengerEntity.passports.map {
                PassportEntity(
                    it,
                    generatedPassengerId
                )
            })
            // A HES code row is written on every save, with an empty string when the entity has no
            // code.
            val hesCodeToSave = passengerEntity.hesCode?.code ?: ""
            hesCodeEntityDao.insertHesCode(HesCodeEntity(passengerEntity.passengerId, hesCodeToSave))

            passengerEntity
        }
    }

    fun saveHesCode(personId: Long, hesCode: String) {
        hesCodeEntityDao.insertHesCode(HesCodeEntity(personId = personId, code = hesCode))
    }

    /**
     * Runs synchronously on the caller's thread and returns an empty string when no row exists for
     * the id.
     */
    fun getHesCode(personId: Long): String {
        return hesCodeEntityDao.findByTripId(personId).firstOrNull()?.code ?: ""
    }

    /**
     * Removes the local passenger row with this Int id when subscribed; no remote call is made.
     */
    fun deletePassenger(id: Int): Completable {
        return Completable.fromCallable {
            passengerEntityDao.deleteById(id)
        }
    }

    /**
     * Sends the remote delete call for this id, widened to Long; the response carries no payload.
     */
    fun fetchPassengerById(id: Int): Single<ApiResponse<Unit>> {
        return passengerServices.deletePassenger(id.toLong()).singleOrError() as Single<ApiResponse<Unit>>
    }

    /**
     * Runs the same child-row rebuild as savePassenger, but for an existing row. The entity's own
     * passengerId keys the cleared and re-saved rows, so it must already be set.
     */
    fun updatePassenger(passengerEntity: PassengerEntity): Completable {
        return Completable.fromCallable {
            passengerEntityDao.updatePassenger(passengerEntity)

            loyaltyCardEntityDao.deleteByUserId(passengerEntity.passengerId)
            passportEntityDao.deleteByPassengerId(passengerEntity.passengerId)

            loyaltyCardEntityDao.saveCards(passengerEntity.loyaltyCards.map { LoyaltyCardEntity(it) }
                .onEach { it.passengerId = passengerEntity.passengerId.toInt() })
            passportEntityDao.savePassports(passengerEntity.passports.map {
                PassportEntity(
                    it,
                    passengerEntity.passengerId
                )
            })
            val hesCodeToSave = passengerEntity.hesCode?.code ?: ""
            hesCodeEntityDao.insertHesCode(
                HesCodeEntity(passengerEntity.passengerId, hesCodeToSave)
            )
        }
    }
}
