package com.pelvarel.mobileapp.universalapplication.features.account.ui.environment

import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.core.common.environment.Environment
import com.pelvarel.mobileapp.core.common.environment.EnvironmentType

class EnvironmentSaveAction(
    private val isEditMode: Boolean,
    private val callback: (String, String, EnvironmentType) -> Unit,
    private val environment: Environment?,
    private val onEnvironmentSave: (Environment, String, String, EnvironmentType) -> Unit,
    private val urlState: MutableState<String>,
    private val validState: MutableState<Boolean>,
    private val nameState: MutableState<String>,
    private val typeState: MutableState<EnvironmentType>,
) : () -> Unit {
    override operator fun invoke() {
        // Validate URL before saving
        if (urlState.value.isNotBlank() && !urlState.value.startsWith("http://") && !urlState.value.startsWith("https://")) {
            validState.value = true
            return
        }
        if (!isEditMode) {
            callback(nameState.value, urlState.value, typeState.value)
        } else {
            // In edit mode a null environment saves nothing.
            environment?.let {
                onEnvironmentSave(
                    it,
                    nameState.value,
                    urlState.value,
                    typeState.value,
                )
            }
        }
    }
}
