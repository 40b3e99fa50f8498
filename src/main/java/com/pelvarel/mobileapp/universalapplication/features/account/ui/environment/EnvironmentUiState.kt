/*
 * Holds one immutable snapshot of the environment screen: the list, the current selection, the
 * loading flag and the add/edit sheet state, each replaced wholesale through copy.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.environment

import com.pelvarel.mobileapp.core.common.environment.Environment

data class EnvironmentUiState(
    val environments: List<Environment>,
    val currentEnvironment: Environment?,
    val isLoading: Boolean,
    val showAddEditBottomSheet: Boolean,
    val isAddingNewEnvironment: Boolean,
    val selectedEnvironmentForEdit: Environment?
)
