/*
 * Bundles the composable the filter component draws for error states.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.ui

import androidx.compose.runtime.Composable

data class DrawFilterScreenUIData(
    val errorContent: @Composable () -> Unit,
)
