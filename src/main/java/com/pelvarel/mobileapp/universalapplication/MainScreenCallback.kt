/*
 * A callback class whose integer kind decides how target and p1 are cast and used. Kind 0 syncs a
 * Boolean into MainViewModel's deeplinkFlag. Kind 1 turns a consent answer into the activity's
 * credentialFlow value. Kind 2 launches an ActivityResultLauncher with a Task. Every other kind
 * stores error-dialog parameters in a MutableState. Callers must pair each kind with the matching
 * target type.
 */
package com.pelvarel.mobileapp.universalapplication

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.core.designsystem.components.ErrorDialogParams
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.google.android.gms.tasks.Task

class MainScreenCallback(
    val kind: Int,
    val target: Any,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val value = p1 as Boolean
                val viewModel = target as MainViewModel
                // currentState must be a ShopLandingContentState, and setState runs only when the
                // flag actually changes.
                if ((viewModel.currentState as ShopLandingContentState).deeplinkFlag != value) {
                    viewModel.setState { copy(deeplinkFlag = value) }
                }
            }
            1 -> {
                val consent = p1 as Boolean
                val activity = target as MainActivity
                // credentialFlow takes three values, so the code below has to choose between
                // false, true and null.
                val credentialFlow = (activity.permissionAlertDialogViewModel.value as PermissionAlertDialogViewModel).credentialFlow
                // Denied -> false; granted -> null if location is already enabled, otherwise true
                credentialFlow.value = if (!consent) false else {
                    // Location is read at the moment consent arrives. Example: consent granted
                    // while location is off sets true; granted while location is on sets null.
                    val locationSwitchState = activity.permissionAlertDialogViewModel.value.locationDetectionManager.locationEnabledState
                    if (!locationSwitchState.value) true else null
                }
            }
            2 -> {
                // p1 goes straight to the launcher as its input, with no change.
                val intent = p1 as Task<*>
                (target as ActivityResultLauncher<Task<*>>).launch(intent)
            }
            else -> {
                val dialogParams = p1 as ErrorDialogParams?
                val stateHolder = target as MutableState<ErrorDialogParams?>
                // A null p1 clears the dialog state, and parameters equal to the current value
                // leave the state untouched.
                if (stateHolder.value != dialogParams) {
                    stateHolder.value = dialogParams
                }
            }
        }
    }
}
