package com.pelrilio.android.dornenex.features.flights

import app.callbacks.FlightProviderAdapter
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.model.entity.flights.Airlines
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import events.LoginEvents
import app.favorites.ShareFavoriteBottomSheet
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class OneWaySearchResultsFragment : SearchResultsFragment<FlightItemModel>() {

    class AdapterProvider(
        private val adapter: FlightProviderAdapter
    ) : Function0<FlightProviderAdapter> {
        override fun invoke(): FlightProviderAdapter {
            return adapter
        }
    }
    class ArgumentsProvider(
        private val fragment: Fragment
    ) : Function0<Bundle> {
        override fun invoke(): Bundle {
            // Throws instead of returning an empty Bundle, so a fragment created without arguments
            // fails at first use.
            return fragment.arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
        }
    }
    class LoginStateCollector(
        private val fragment: OneWaySearchResultsFragment
    ) : FlowCollector<SearchViewModel.SearchMode> {
        override suspend fun emit(it: SearchViewModel.SearchMode) {
            val fm = fragment.activityFragmentManager
            // The same tag is used when showing the sheet below, so a sheet already on screen is
            // never stacked with a second one.
            if (fm.findFragmentByTag("ShareFavoriteBottomSheetFragment") == null) {
                // As an expression this when must cover every SearchMode, so adding a mode fails
                // to compile until it gets a message here.
                val message = when (it) {
                    SearchViewModel.SearchMode.Flight -> ResourceUtils.getString(R.string.share_favorites_integrated_search_body)
                    SearchViewModel.SearchMode.FlightSearch -> ResourceUtils.getString(R.string.share_favorites_search_body)
                }

                val sheet = ShareFavoriteBottomSheet.newInstance(
                    RefreshFavoritesAction(fragment),
                    message
                )
                sheet.show(fm, "ShareFavoriteBottomSheetFragment")
            }
        }
    }
    class RefreshFavoritesAction(
        private val fragment: OneWaySearchResultsFragment
    ) : Function0<Unit> {
        override fun invoke() {
            fragment.loadFavoriteFlights()
        }
    }
    class FlingListener : RecyclerView.OnFlingListener() {
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            velocityX.coerceIn(-MAX_VELOCITY_SPEED, MAX_VELOCITY_SPEED)
            // Returning false leaves the fling to the RecyclerView's default handling.
            return false
        }
    }
    companion object {
        /**
         * Used as both the lower bound (negated) and the upper bound in FlingListener.
         */
        const val MAX_VELOCITY_SPEED = 8000
    }
    class FavoriteAction(
        private val fragment: OneWaySearchResultsFragment
    ) : Function1<Int, Unit> {
        override fun invoke(it: Int) {
            // requireContext throws if the fragment is detached, and that happens before the
            // favorite is added.
            Toast.makeText(fragment.requireContext(), "Uçuş favorilere eklendi", Toast.LENGTH_SHORT).show()
            (fragment.viewModel as SearchViewModel).addFavorite(it)

            (fragment.viewModel as SearchViewModel).shouldShowShareSheet(mode = SearchViewModel.SearchMode.FlightSearch)
        }
    }
    class BindFavoriteAction(
        private val fragment: OneWaySearchResultsFragment,
        private val callback: Function1<Int, Unit>
    ) : Function0<Unit> {
        override fun invoke() {
            // The callback is wrapped, and the wrapper passes each index through unchanged.
            fragment.bindFavorite(NestedIndexCallback(callback))
        }
    }

    class IndexCallback(
        private val callback: Function1<Int, Unit>
    ) : Function1<Int, Unit> {
        override fun invoke(p1: Int) {
            callback.invoke(p1)
        }
    }

    class NestedIndexCallback(
        private val callback: Function1<Int, Unit>
    ) : Function1<Int, Unit> {
        override fun invoke(p1: Int) {
            callback.invoke(p1)
        }
    }

    class FunctionObserver(
        private val function: Function1<Any?, Unit>
    ) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(p0: Any?) {
            function.invoke(p0)
        }

        override fun equals(other: Any?): Boolean {
            // Equality follows the wrapped function, so two observers built around the same
            // function compare equal; hashCode below uses the same delegate to stay consistent.
            return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        }

        override val functionDelegate: Function<*>
            get() = function

        override fun hashCode(): Int = functionDelegate.hashCode()
    }
    object AirlineCodeAlias : Function1<Airlines, CharSequence> {
        override fun invoke(it: Airlines): CharSequence = it.getCodeAlias()
    }

    // Listens for login events for as long as the enclosing coroutine runs.
    class LoginEventListener(
        private val fragment: OneWaySearchResultsFragment
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // Suspends until the events flow completes or the coroutine is cancelled.
            LoginEvents.events.collect(LoginEventCollector(fragment))
        }
    }

    class LoginEventCollector(
        private val fragment: OneWaySearchResultsFragment
    ) : FlowCollector<Boolean> {
        /**
         * The Boolean is ignored: every emission, true or false, triggers a refresh.
         */
        override suspend fun emit(value: Boolean) {
            (fragment.viewModel as SearchViewModel).onLoginStateChanged()
        }
    }
}
