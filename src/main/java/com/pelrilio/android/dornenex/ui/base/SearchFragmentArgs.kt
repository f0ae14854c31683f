package com.pelrilio.android.dornenex.ui.base

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments handed back to the search form; resetSearch asks it to start a new search. */
data class SearchFragmentArgs(val resetSearch: Boolean = true) : NavArgs {
    fun getArgs(): Bundle = Bundle().also { it.putBoolean("resetSearch", resetSearch) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs = SearchFragmentArgs(bundle.getBoolean("resetSearch", true))
    }
}
