/*
 * Passes one bundle of contact details, passenger count, route, schedule, provider and journey id
 * to the bus repository and returns the repository's flow of results.
 */
package fennefen


import javax.inject.Inject
import model.BusFlowResult
import repository.BusFlowRepository
import kotlinx.coroutines.flow.Flow

class SetFenneFenUseCase @Inject constructor(
    private val busFlowRepository: BusFlowRepository,
) {

    data class SetFenneFenParameters(
        val email: String,
        val phoneCountryCode: String,
        val phoneNumber: String,
        val passengerCount: String,
        val origin: String?,
        val fromSlug: String?,
        val toSlug: String?,
        val destination: String?,
        val departureDatetime: String?,
        val arrivalDatetime: String?,
        val companyName: String?,
        val provider: String,
        val journeyId: String,
    )

    /**
     * No validation or mapping happens here, so collection, threading and errors all follow the
     * repository's Flow.
     */
    fun observeFenneFen(parameters: SetFenneFenParameters): Flow<BusFlowResult> {
        return busFlowRepository.setFenneFen(parameters)
    }
}
