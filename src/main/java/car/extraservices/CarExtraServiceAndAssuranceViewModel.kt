/*
 * Drives a screen where the user picks car-rental extras and assurances, including a single choice
 * among extra-kilometre packages. `initialize` reads the reservation from `ReservationState`,
 * builds the UI model once and publishes it through `uiState`. Later selections do two things:
 * they rewrite `extraServiceCodes` in the shared store and copy the affected items in the state.
 * Each selection then calls `updatePriceSummary`, which re-reads the store's totals. `allocateCar`
 * depends on the ids captured by `initialize`, and results go out as one-shot `NavigationAction`
 * events.
 */
package car.extraservices

import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.car.model.CarBottomPriceUiModel
import app.car.model.toTotalPriceUiModel
import app.car.repository.CarRepository
import app.dialog.BaseViewModel
import app.support.CurrencyFormatter
import car.extras.CarExtraServiceAndAssuranceUiModel
import car.extras.CarExtraServiceOptionUiModel
import car.extras.CarExtraServiceUiModel
import car.extras.ModalState
import car.extras.NavigationAction
import car.thankyou.mapper.toExtraServiceDetail
import car.thankyou.mapper.toExtraServiceItem
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import reservation2.ReservationState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class CarExtraServiceAndAssuranceViewModel @Inject constructor(
  private val carDataStore: ReservationState,
  private val carRepository: CarRepository
) : BaseViewModel() {

  /**
   * Stays null until `initialize` succeeds, and every `update` block below returns null unchanged
   * while it is null. So `currency` is always assigned whenever `updatePriceSummary` formats a
   * price.
   */
  private val mutableState = MutableStateFlow<CarExtraServiceAndAssuranceUiModel?>(null)
  val uiState: StateFlow<CarExtraServiceAndAssuranceUiModel?> = mutableState.asStateFlow()
  /**
   * Created without replay or buffer, so an event emitted while nothing collects `events` is
   * dropped.
   */
  private val eventChannel = MutableSharedFlow<NavigationAction>()
  val events: SharedFlow<NavigationAction> = eventChannel.asSharedFlow()

  /**
   * Set only by `initialize`. Calling `allocateCar` before a successful `initialize` throws
   * `UninitializedPropertyAccessException`.
   */
  private lateinit var reservationId: String
  private lateinit var requestId: String
  private lateinit var currency: String

  /**
   * If the reservation reference or the first search reference is missing, this emits
   * `NavigateBack` and returns early, leaving `uiState` null.
   */
  fun initialize() {
    val reservation = carDataStore.reservation

    reservation?.referenceId?.let {
      reservationId = it
    } ?: run {
      viewModelScope.launch {
        eventChannel.emit(NavigationAction.NavigateBack)
      }
      return
    }

    carDataStore.firstSearchReference?.let {
      requestId = it
    } ?: run {
      viewModelScope.launch {
        eventChannel.emit(NavigationAction.NavigateBack)
      }
      return
    }

    val currentCodes = carDataStore.extraServiceCodes
    // Kilometre packages are pulled out of the flat list and merged into one selectable entry
    // further down.
    val kmServices = carDataStore.extraServices.filter { it.group == "km" }
    val otherServices = carDataStore.extraServices.filterNot { it.group == "km" }

    // An item starts checked if its slug is already stored or if `isIncludedInPrice` is true; a
    // null value counts as unchecked.
    val mappedExtraServices = otherServices.map {
      it.toExtraServiceDetail(
        isChecked = it.slug in currentCodes || it.isIncludedInPrice == true
      )
    }.toMutableList()

    if (kmServices.isNotEmpty()) {
      val existingKm = mappedExtraServices.find { it.group == "km" }
      val options = mutableListOf<CarExtraServiceOptionUiModel>()

      // The first option has an empty slug, so choosing it clears the kilometre codes in
      // `selectOption` without adding a new one.
      options.add(CarExtraServiceOptionUiModel("İstemiyorum", "", "Ücretsiz"))

      options.addAll(kmServices.map { it.toExtraServiceItem(it.slug in currentCodes) })

      // The merged entry gets type `""` unless `existingKm` supplies one. With `""` it fails the
      // `"additional"` test below and lands in `assurances`.
      mappedExtraServices.add(
        CarExtraServiceUiModel(
          title = "Ek Kilometre",
          price = "Ücretsiz",
          detail = kmServices.firstOrNull()?.description ?: "",
          type = existingKm?.type ?: "",
          group = "km",
          icon = kmServices.firstOrNull()?.icon,
          options = options,
          slug = "Ek Km",
        )
      )
    }

    // Falls back to TRY when the reservation has no price currency.
    currency = carDataStore.reservation?.price?.currency ?: "TRY"
    val assurances = mappedExtraServices.filter { it.type != "additional" }
    val extraServices = mappedExtraServices.filter { it.type == "additional" }

    // The button price comes from the store's running extras total, not from the checked items in
    // this model.
    val bottomPriceUiModel = CarBottomPriceUiModel(
      R.string.continue_text,
      price = CurrencyFormatter.formatPrice(carDataStore.getExtraServicesTotal(), currency).toString()
    )

    val totalPriceUiModel = carDataStore.getSummary()?.let { summary ->
      summary.toTotalPriceUiModel()
    }

    CarExtraServiceAndAssuranceUiModel(
      extraServices = extraServices,
      assurances = assurances,
      bottomPriceUiModel = bottomPriceUiModel,
      totalPriceUiModel = totalPriceUiModel,
    ).also {
      mutableState.value = it
    }

    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.rc_extra_service))
  }

  /**
   * Picks one kilometre option and deselects the others in the group with `group == "km"`. For
   * options [empty, A, B], choosing B marks only B selected and leaves B's slug as the only stored
   * kilometre code.
   */
  fun selectOption(option: CarExtraServiceOptionUiModel) {
    mutableState.update { current ->
      current ?: return@update null

      when {
        current.assurances.any { it.group == "km" } -> {
          val updatedAssurances = current.assurances.map { service ->
            if (service.group == "km") {
              val updatedKmOptions = service.options.map { kmOption ->
                if (kmOption.slug == option.slug) {

                  // Stored codes starting with `km` are cleared before the new slug is added, so
                  // switching from A to B does not keep A.
                  carDataStore.extraServiceCodes.removeAll { it.startsWith("km") }

                  // The empty-slug option only clears codes; no event is sent and no code is
                  // added.
                  kmOption.takeIf { it.slug.isNotEmpty() }?.let {
                    EventTracker.sendEvent(
                      ResourceUtils.getString(R.string.rc_car_assurance_applied),
                      hashMapOf("slug" to option.slug)
                    )

                    carDataStore.extraServiceCodes += it.slug
                  }
                  kmOption.copy(isSelected = true)
                } else {
                  kmOption.copy(isSelected = false)
                }
              }
              service.copy(options = updatedKmOptions)
            } else {
              service
            }
          }
          current.copy(
            assurances = updatedAssurances,
          )
        }

        // This branch is entered when the option's slug matches an item in `extraServices`. It
        // then edits only entries with group `km` inside that list.
        current.extraServices.any { it.slug == option.slug } -> {
          val updatedExtras = current.extraServices.map { service ->
            if (service.group == "km") {
              val updatedKmOptions = service.options.map { kmOption ->
                if (kmOption.slug == option.slug) {

                  carDataStore.extraServiceCodes.removeAll { it.startsWith("km") }

                  option.takeIf { it.slug.isNotEmpty() }?.let {
                    EventTracker.sendEvent(
                      ResourceUtils.getString(R.string.rc_car_extra_service_applied),
                      hashMapOf("slug" to option.slug)
                    )

                    carDataStore.extraServiceCodes += it.slug
                  }
                  kmOption.copy(isSelected = true)
                } else {
                  kmOption.copy(isSelected = false)
                }
              }
              service.copy(options = updatedKmOptions)
            } else {
              service
            }
          }
          current.copy(
            extraServices = updatedExtras,
          )
        }

        else -> current
      }
    }

    // Runs after the state update so the price is recomputed from the store codes that were just
    // changed.
    updatePriceSummary()
  }

  /**
   * Opens a modal listing the service's options; `clearDialog` resets it to null.
   */
  fun showServiceDetail(carExtraServiceUiModel: CarExtraServiceUiModel) {
    mutableState.update { current ->
      current?.copy(
        modalState = ModalState.ServiceDetail(
          options = carExtraServiceUiModel.options,
        )
      )
    }
  }

  fun showInformation() {
    mutableState.update { current -> current?.copy(modalState = ModalState.Information) }
  }

  fun clearDialog() {
    mutableState.update { current -> current?.copy(modalState = null) }
  }

  /**
   * Shows progress during the repository call and clears it before navigating. The navigation
   * event carries the repository's credit-score flag once the call returns.
   */
  fun allocateCar() {
    viewModelScope.launch {
      progressState.value = true

      val creditScoreExist = carRepository.allocateCarAndGetCreditScoreExist(
        requestId = requestId,
        reservationId = reservationId,
        onError = { handleRetrofitError(it) }
      )

      progressState.value = false

      eventChannel.emit(NavigationAction.NavigateToReservation(creditScoreExist))
    }
  }

  /**
   * Checks or unchecks one service by id, keeping `extraServiceCodes` in step. An event is sent
   * only when a service is checked. Assurances are searched first, so an id found there is never
   * looked up in `extraServices`.
   */
  fun selectService(carExtraServiceUiModel: CarExtraServiceUiModel, checked: Boolean) {
    mutableState.update { current ->
      current ?: return@update null
      // The analytics event differs between assurances and extra services
      val updateList: (List<CarExtraServiceUiModel>, Int) -> List<CarExtraServiceUiModel> = { list, eventResId ->
        list.map {
          if (it.id == carExtraServiceUiModel.id) {
            if (checked) {
              // `add` does not deduplicate, so checking an item twice stores its slug twice.
              // Unchecking removes every copy.
              carDataStore.extraServiceCodes.add(carExtraServiceUiModel.slug)

              EventTracker.sendEvent(
                ResourceUtils.getString(eventResId),
                hashMapOf("slug" to carExtraServiceUiModel.slug)
              )
            } else {
              carDataStore.extraServiceCodes.removeAll { it == carExtraServiceUiModel.slug }
            }
            it.copy(isChecked = checked)
          } else {
            it
          }
        }
      }

      when {
        current.assurances.any { it.id == carExtraServiceUiModel.id } -> current.copy(
          assurances = updateList(current.assurances, R.string.rc_car_assurance_applied),
        )

        current.extraServices.any { it.id == carExtraServiceUiModel.id } -> current.copy(
          extraServices = updateList(current.extraServices, R.string.rc_car_extra_service_applied),
        )

        else -> current
      }
    }
    updatePriceSummary()
  }

  /**
   * Rebuilds both price models from the store after any selection change; this has no effect while
   * the state is null.
   */
  private fun updatePriceSummary() {
    mutableState.update { current ->
      current ?: return@update null

      val formattedPrice =
        CurrencyFormatter.formatPrice(carDataStore.getExtraServicesTotal(), currency).toString()

      current.copy(
        bottomPriceUiModel = CarBottomPriceUiModel(R.string.continue_text, price = formattedPrice),
        totalPriceUiModel = carDataStore
          .getSummary()
          ?.let { it.toTotalPriceUiModel() },
      )
    }
  }

  /**
   * Despite its name, this changes only `isExpanded`. It leaves `isChecked`, the stored codes and
   * the prices unchanged.
   */
  fun setServiceChecked(carExtraServiceUiModel: CarExtraServiceUiModel, checked: Boolean) {
    mutableState.update { current ->
      current ?: return@update null
      val updateList: (List<CarExtraServiceUiModel>) -> List<CarExtraServiceUiModel> = { list ->
        list.map {
          if (it.id == carExtraServiceUiModel.id) {
            it.copy(isExpanded = checked)
          } else {
            it
          }
        }
      }

      when {
        current.assurances.any { it.id == carExtraServiceUiModel.id } -> current.copy(
          assurances = updateList(current.assurances),
        )

        current.extraServices.any { it.id == carExtraServiceUiModel.id } -> current.copy(
          extraServices = updateList(current.extraServices),
        )

        else -> current
      }
    }
  }

  /**
   * Returns the stored codes joined by commas, in insertion order, or an empty string when none
   * are stored.
   */
  fun joinSelectedSlugs(): String {
    return carDataStore.extraServiceCodes.joinToString(",")
  }
}
