/*
 * Groups the Compose state shared by the permission toggle flow, so readers recompose when a value
 * changes.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

/**
 * Holds the mutable permission-related state used during the permission flow.
 */
@Stable
class PermissionState {
    val granted = mutableStateOf(false)
    val notificationsGranted = mutableStateOf(false)
    /**
     * A plain var, so changing it triggers no recomposition.
     */
    var pendingRequest = false
    val resultReceived = mutableStateOf(false)
    val rationaleShown = mutableStateOf(false)
    val toggleOn = mutableStateOf(false)
    /**
     * Both dialog texts start empty.
     */
    val titleText = mutableStateOf("")
    val descriptionText = mutableStateOf("")
}
