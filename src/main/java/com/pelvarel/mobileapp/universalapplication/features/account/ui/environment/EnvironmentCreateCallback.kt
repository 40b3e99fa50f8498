/*
 * Turns the add sheet's name, base URL and type into a new non-preset environment with a random
 * UUID id. It saves that environment through the view model's provider on the view model's
 * coroutine scope, and it always closes the sheet.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.environment

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.environment.Environment
import com.pelvarel.mobileapp.core.common.environment.EnvironmentType
import java.util.UUID
import kotlinx.coroutines.launch

class EnvironmentCreateCallback(
    private val viewModel: EnvironmentViewModel
) : (String, String, EnvironmentType) -> Unit {
    override fun invoke(name: String, baseUrl: String, environmentType: EnvironmentType) {
        // A blank name or URL skips the save entirely, but the sheet still closes below.
        if (name.isNotBlank() && baseUrl.isNotBlank()) {
            val newEnv = Environment(
                id = UUID.randomUUID().toString(),
                name = name,
                baseUrl = baseUrl,
                environmentType = environmentType,
                isPreset = false,
                fastlyQaNaBaseUrl = when (environmentType) {
                    // FASTLY_QA_NA gets a fixed URL, while the other two types reuse the entered
                    // baseUrl.
                    EnvironmentType.FASTLY_QA_NA -> "https://na-qa.storefront.example"
                    EnvironmentType.DEVELOPMENT, EnvironmentType.PRODUCTION -> baseUrl
                }
            )
            // The save runs asynchronously, so the dismissal below does not wait for it to finish.
            viewModel.viewModelScope.launch {
                viewModel.environmentProvider.addEnvironment(newEnv)
            }
        }
        viewModel.dismissAddEditSheet()
    }
}
