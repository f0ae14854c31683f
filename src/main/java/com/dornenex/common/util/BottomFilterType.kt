package com.dornenex.common.util

/** The bottom filter bar types: the same constants as [SearchFilter], joined under this name. */
typealias BottomFilterType = SearchFilter
