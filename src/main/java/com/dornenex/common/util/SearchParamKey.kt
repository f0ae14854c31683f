package com.dornenex.common.util

/** The search screens' bundle keys are the entries of [PolicyItem] (same enum under its other name). */
typealias SearchParamKey = PolicyItem
