package car.extras

/** The sheet open over the extras and assurances page: a service's options, or the price breakdown. */
sealed interface ModalState {
    data class ServiceDetail(val options: List<CarExtraServiceOptionUiModel>) : ModalState
    data object Information : ModalState
}
