/*
 * Owns the environment screen's state as a StateFlow that mirrors the provider's environment list,
 * tracks the current environment and drives the add/edit sheet. Create and update requests go to
 * fresh callback objects, which validate input, save through the public environmentProvider and
 * call dismissAddEditSheet. Switching and deletion go straight to the provider in viewModelScope.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.environment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.environment.Environment
import com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider
import com.pelvarel.mobileapp.core.common.environment.EnvironmentType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EnvironmentViewModel @Inject constructor(
    val environmentProvider: EnvironmentProvider
) : ViewModel() {

    /**
     * Starts out loading with no list, and with isAddingNewEnvironment true so the sheet defaults
     * to create mode.
     */
    private val _uiState = MutableStateFlow(
        EnvironmentUiState(
            environments = emptyList(),
            currentEnvironment = null,
            isLoading = true,
            showAddEditBottomSheet = false,
            isAddingNewEnvironment = true,
            selectedEnvironmentForEdit = null
        )
    )
    val uiState: StateFlow<EnvironmentUiState> = _uiState.asStateFlow()

    init {
        // Collection lasts for the view model's lifetime, and each emitted list replaces
        // environments. The list is never edited locally, so changes reach the screen only when
        // the provider emits them.
        viewModelScope.launch {
            environmentProvider.getEnvironments().collect { environments ->
                _uiState.update { it.copy(environments = environments, isLoading = false) }
            }
        }
        // Sets the current environment synchronously from the provider's default, without waiting
        // for the list collector.
        _uiState.update { it.copy(currentEnvironment = environmentProvider.getDefaultEnvironment(), isLoading = false) }
    }

    fun setCurrentEnvironment(environment: Environment) {
        viewModelScope.launch {
            environmentProvider.switchEnvironment(environment)
            // The current environment changes only after switchEnvironment returns, so if that
            // call throws, the state stays as it was.
            _uiState.update { it.copy(currentEnvironment = environment) }
        }
    }

    fun deleteEnvironment(id: String) {
        viewModelScope.launch {
            environmentProvider.removeEnvironment(id)
        }
    }

    fun dismissAddEditSheet() {
        _uiState.update {
            it.copy(
                showAddEditBottomSheet = false,
                selectedEnvironmentForEdit = null
            )
        }
    }

    /** Opens the sheet: creating when [environment] is null, else editing it. */
    fun showAddEditBottomSheet(environment: Environment? = null) {
        _uiState.update {
            it.copy(
                showAddEditBottomSheet = true,
                isAddingNewEnvironment = environment == null,
                selectedEnvironmentForEdit = environment
            )
        }
    }

    fun createNewEnvironment(name: String, baseUrl: String, environmentType: EnvironmentType) =
        EnvironmentCreateCallback(this)(name, baseUrl, environmentType)

    fun updateEnvironment(id: String, name: String, baseUrl: String, environmentType: EnvironmentType) {
        // Looks the id up in the last collected list, and an unknown id just closes the sheet.
        val environment = _uiState.value.environments.firstOrNull { it.id == id }
        if (environment != null) {
            EnvironmentUpdateCallback(this)(environment, name, baseUrl, environmentType)
        } else {
            dismissAddEditSheet()
        }
    }
}
