package com.pelrilio.android.dornenex.util

/** The bottom filter bar types: the same constants as com.dornenex.common.util.SearchFilter, joined under this name. */
typealias BottomFilterType = com.dornenex.common.util.SearchFilter
