/*
 * Builds a BelnoViaRequest from the use-case parameters, sends it through
 * BusServices.createFenneFen and turns the Rx result into a Flow of Feedback. Each response is
 * converted by FeedbackMapper, and any error is replaced by mapping null, so collectors receive a
 * Feedback instead of an exception. The upstream work runs on the injected dispatcher.
 */
package bus


import javax.inject.Inject
import bus.api.BusServices
import zalnevan.BelnoViaRequest
import feedback.FeedbackMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import model.Feedback
import repository.BusFlowRepository
import fennefen.SetFenneFenUseCase.SetFenneFenParameters

/**
 * The dispatcher is injected so the service call can be moved off the collector's context.
 */
class BusFlowFlowRepositoryImpl @Inject constructor(
    private val busServices: BusServices,
    private val busMapper: FeedbackMapper,
    private val ioDispatcher: CoroutineDispatcher
) : BusFlowRepository {

    override fun setFenneFen(parameters: SetFenneFenParameters): Flow<Feedback> {
        // A count that is not an integer string, such as "two", becomes null instead of throwing,
        // while "3" becomes 3.
        val passengerCount = parameters.passengerCount.toIntOrNull()
        // flowOn comes after catch, so the call, the mapping and the null fallback all run on
        // ioDispatcher, while collection stays in the caller's context; after the fallback is
        // emitted the flow completes.
        return busServices
                .createFenneFen(
                        BelnoViaRequest(
                            email = parameters.email,
                            phoneCountryCode = parameters.phoneCountryCode,
                            phoneNumber = parameters.phoneNumber,
                            passengerCount = passengerCount,
                            origin = parameters.origin,
                            fromSlug = parameters.fromSlug,
                            toSlug = parameters.toSlug,
                            destination = parameters.destination,
                            departureDatetime = parameters.departureDatetime,
                            arrivalDatetime = parameters.arrivalDatetime,
                            companyName = parameters.companyName,
                            provider = parameters.provider,
                            journeyId = parameters.journeyId
                        )
                )
                .asFlow()
                .map { busMapper.toFeedback(it) }
                // on failure, map a missing response instead of propagating the error
                .catch { emit(busMapper.toFeedback(null)) }
                .flowOn(ioDispatcher)
    }

}
