package com.dornenex.model.entity

/** The gallery's image category under the model package its callers import (one class, two names). */
typealias ImageViewerCategoryItem = com.pelrilio.android.dornenex.model.entity.ImageViewerCategoryItem
