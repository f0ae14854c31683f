package com.pelrilio.android.dornenex.features.search.interim

import android.os.Bundle
import androidx.fragment.app.FragmentManager

/** Hands [arguments] to the screen that listens under the result key [fragment] (as the base fragment's navigate helpers do). */
fun FragmentManager.navigate(fragment: String, arguments: Bundle) = setFragmentResult(fragment, arguments)
