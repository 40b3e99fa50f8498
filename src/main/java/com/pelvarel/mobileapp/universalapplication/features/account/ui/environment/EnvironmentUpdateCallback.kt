/*
 * Applies edits from the sheet to an existing environment by copying it with the new name, URL and
 * type. It saves the copy through the view model's provider in its coroutine scope, then closes
 * the sheet.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.environment

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.environment.Environment
import com.pelvarel.mobileapp.core.common.environment.EnvironmentType
import kotlinx.coroutines.launch

class EnvironmentUpdateCallback(
    private val viewModel: EnvironmentViewModel
) : (Environment, String, String, EnvironmentType) -> Unit {
    override fun invoke(environment: Environment, name: String, baseUrl: String, environmentType: EnvironmentType) {
        // Presets are never edited. The copy keeps id, isPreset and fastlyQaNaBaseUrl from the original.
        if (!environment.isPreset && name.isNotBlank() && baseUrl.isNotBlank()) {
            val updatedEnv = environment.copy(
                name = name,
                baseUrl = baseUrl,
                environmentType = environmentType
            )
            viewModel.viewModelScope.launch {
                viewModel.environmentProvider.updateEnvironment(updatedEnv)
            }
        }
        // Every path reaches this call, so a preset or blank input closes the sheet without
        // saving, and the launched update is not awaited.
        viewModel.dismissAddEditSheet()
    }
}
