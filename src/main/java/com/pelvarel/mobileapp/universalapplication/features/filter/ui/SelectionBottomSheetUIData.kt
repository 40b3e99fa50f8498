/*
 * Carries what the facet selection sheet needs: single or multiple choice, two button labels, the
 * expanded flag, three callbacks and a location label.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.ui

import com.pelvarel.mobileapp.core.data.search.model.Facet

data class SelectionBottomSheetUIData(
    val multipleSelectionEnabled: Boolean,
    val primaryButtonText: String,
    val secondaryButtonText: String,
    val isSheetExpanded: Boolean,
    val onApply: () -> Unit,
    val onClear: (Facet) -> Unit,
    val dismiss: () -> Unit,
    val location: String
)
