package repository

import fennefen.SetFenneFenUseCase.SetFenneFenParameters
import kotlinx.coroutines.flow.Flow
import model.BusFlowResult

/**
 * Seat-alarm ("FenneFen") requests of the bus flow; bus.BusFlowFlowRepositoryImpl implements it.
 */
interface BusFlowRepository {
    fun setFenneFen(parameters: SetFenneFenParameters): Flow<BusFlowResult>
}
