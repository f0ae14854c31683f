package com.pelrilio.android.dornenex.features.search

import javax.inject.Inject

/** Search features handed to the web screens (WebViewFragment injects it); it has no members they use. */
class SearchFeatures @Inject constructor()
