/*
 * Declares the callbacks a flight results screen implements. They cover loading, progress, empty,
 * error and message states, and selection and position changes on FlightInfoWrapper items. They
 * also cover tab changes, refresh, back navigation, scrolling and filter reset.
 */
package app.callbacks

import app.booking.FlightMatrixLayout
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper

interface FlightListener {
    fun showFlightDetails(show: Boolean, index: Int, flightSize: Int, wrapper: FlightInfoWrapper)
    fun showLoading()
    fun showProgress(progress: Int)
    fun hideLoading()
    fun showEmptyState()
    fun clearResults()
    fun showError()
    fun showMessage(message: String)
    fun onFlightSelected(wrapper: FlightInfoWrapper)
    fun onFlightPositionChanged(wrapper: FlightInfoWrapper, currentPosition: Int)
    /**
     * currentView may be null here, but applySelection needs a non-null FlightMatrixLayout.
     */
    fun onFlightAction(currentView: FlightMatrixLayout?, wrapper: FlightInfoWrapper, isSelected: Boolean, currentPosition: Int)

    fun onTabChanged(pos: Int, isUser: Boolean)
    fun onRefresh()
    fun onBack2()

    fun scrollToPosition(pos: Int)

    fun applySelection(currentView: FlightMatrixLayout)

    fun onFilterReset()
}
