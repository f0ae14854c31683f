package com.dornenex.common.util

/** The date formats and date helpers of [CarSearchHistoryViewModel]'s companion. */
typealias DateUtils = CarSearchHistoryViewModel
