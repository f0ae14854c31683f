package com.dornenex.model.entity

/** The image viewer's item under the model package its callers import (one class, two names). */
typealias ImageViewerItem = com.pelrilio.android.dornenex.model.entity.ImageViewerItem
