package com.pelvarel.mobileapp.universalapplication.helpers

import android.content.Context
import com.google.android.material.chip.Chip
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.listeners.FilterUpdateListener

/**
 * The chip of a filter applied to a search: its value as text and a close icon; closing it hands
 * the chip and query (the search without this filter) to the listener.
 */
fun Context.buildBreadCrumbFilterChip(displayValue: String, query: String, listener: FilterUpdateListener): Chip =
    Chip(this).apply {
        text = displayValue
        isCloseIconVisible = true
        contentDescription = displayValue
        setOnCloseIconClickListener { listener.OnChipClosed(this, query) }
    }
