package com.pelrilio.android.dornenex.util

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The data binding of an inflated layout's root view (DataBindingUtil.bind); fails for a view without one. */
fun <T : ViewDataBinding> bindView(view: View): T =
    DataBindingUtil.bind<T>(view) ?: throw IllegalArgumentException("View is not the root of a data-binding layout")
