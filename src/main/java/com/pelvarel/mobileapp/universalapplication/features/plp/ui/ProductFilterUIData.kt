/*
 * Holds the callbacks for the filter bar; onApply and onClear go into each facet's bottom sheet.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import androidx.compose.runtime.Composable
import com.pelvarel.mobileapp.core.data.search.model.Facet

data class ProductFilterUIData(
    val onApply: () -> Unit,
    val sheetContent: (@Composable () -> Unit) -> Unit,
    val onClear: (Facet) -> Unit,

    )
