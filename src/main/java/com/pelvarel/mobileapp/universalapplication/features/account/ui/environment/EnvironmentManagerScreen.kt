/*
 * Renders a screen that lists environments, lets the user pick the current one, and add, edit or
 * delete entries, all driven by EnvironmentViewModel. The screen collects the model's uiState and
 * sends every user action back to the model as a call, so the UI holds almost no state of its own.
 * The model's showAddEditBottomSheet flag controls when EnvironmentSheet appears, and
 * isAddingNewEnvironment picks create or edit mode. Each row is an EnvironmentCard that tints the
 * current environment and hides delete for presets. Within the sheet, EnvironmentLabel chips
 * choose the environment type.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.environment

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.environment.Environment
import com.pelvarel.mobileapp.core.common.environment.EnvironmentType
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.CommonBottomSheet
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

/**
 * The model defaults to a Hilt-provided view model, so callers normally pass only the
 * NavController.
 */
@Composable
fun EnvironmentManagerScreen(
    navController: NavController,
    model: EnvironmentViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the screen each time uiState emits, and every decision below reads
    // this one snapshot.
    val state by model.uiState.collectAsState()

    // The top bar's back button pops the back stack. The floating button asks the model for the
    // sheet with no environment, unlike each card's edit action, which passes that row's
    // environment.
    Scaffold(
        topBar = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        floatingActionButton = {
            // Add Environment Button
            Button(onClick = { model.showAddEditBottomSheet() }) {
                Text(text = getComposeLocalizedString(R.string.add_environment))
            }
        },
        contentWindowInsets = WindowInsets(FLTheme.dimens.screenInsets),
    ) { innerPadding ->
        if (state.showAddEditBottomSheet) {
            // The sheet stays in the composition only while the model's flag is set. Dismiss and
            // save both just call the model, so the sheet closes only when the model clears that
            // flag. Each time it re-enters, its remembered form fields start fresh.
            EnvironmentSheet(
                isCreateMode = state.isAddingNewEnvironment,
                environment = state.selectedEnvironmentForEdit,
                onDismiss = { model.dismissAddEditSheet() },
                onSave = { name, baseUrl, environmentType ->
                    model.createNewEnvironment(
                        name = name,
                        baseUrl = baseUrl,
                        environmentType = environmentType,
                    )
                },
                onUpdate = { id, name, baseUrl, environmentType ->
                    model.updateEnvironment(
                        id = id,
                        name = name,
                        baseUrl = baseUrl,
                        environmentType = environmentType,
                    )
                },
            )
        }

        // The list fills the remaining space, inset by the Scaffold's inner padding so it doesn't
        // sit under the top bar or the insets.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
        ) {
            // Rows are matched to the current environment by id. With no current environment the
            // comparison is false for every row, so none is tinted. Presets never show a delete
            // action.
            items(state.environments) { environment ->
                EnvironmentCard(
                    environment = environment,
                    isSelected = environment.id == state.currentEnvironment?.id,
                    onSelect = { model.setCurrentEnvironment(environment) },
                    onEdit = { model.showAddEditBottomSheet(environment) },
                    onDelete = { model.deleteEnvironment(environment.id) },
                    isDeletable = !environment.isPreset,
                )
            }
        }
    }
}

/**
 * The card is stateless: tapping anywhere on it selects, while edit and delete are separate icon
 * buttons with their own callbacks.
 */
@Composable
fun EnvironmentCard(
    environment: Environment,
    isSelected: Boolean,
    onSelect: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    isDeletable: Boolean,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onSelect),
        colors = CardDefaults.cardColors(
            // The active environment gets a light tint
            containerColor = if (isSelected) {
                // Uses the highlight colour at 10% opacity, so the selected card is only slightly
                // tinted against the surface colour used for the rest.
                FLTheme.colorSchemes.main.highlight.copy(alpha = 0.1f)
            } else {
                FLTheme.palette.surface
            },
        ),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Main Content
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(text = environment.name)

                // URL
                Text(text = environment.baseUrl)
            }

            // Actions
            IconButton(onClick = onEdit) {
                Icon(imageVector = Icons.Filled.Edit, contentDescription = null)
            }

            // A card that can't be deleted has no delete button at all, rather than a disabled
            // one.
            if (isDeletable) {
                IconButton(onClick = onDelete) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Keeps its form in local remembered state seeded from the environment. On submit it calls onSave
 * in create mode, or onUpdate with the environment's id in edit mode.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EnvironmentSheet(
    isCreateMode: Boolean,
    environment: Environment?,
    onDismiss: () -> Unit,
    onSave: (String, String, EnvironmentType) -> Unit,
    onUpdate: (String, String, String, EnvironmentType) -> Unit,
) {
    val title = if (isCreateMode) {
        getComposeLocalizedString(R.string.add_environment)
    } else {
        getComposeLocalizedString(R.string.edit_environment)
    }
    // remember has no keys, so these initial values are read only the first time the sheet is
    // composed. If the environment changes while the sheet is shown, the fields keep their old
    // values. A null environment gives empty text and the DEVELOPMENT type.
    val name = remember { mutableStateOf(environment?.name ?: "") }
    val baseUrl = remember { mutableStateOf(environment?.baseUrl ?: "") }
    val environmentType = remember { mutableStateOf(environment?.environmentType ?: EnvironmentType.DEVELOPMENT) }
    // Keeps the form from being submitted twice
    val isSaving = remember { mutableStateOf(false) }

    CommonBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        content = {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(text = title)
                OutlinedTextField(
                    value = name.value,
                    onValueChange = { name.value = it },
                )
                OutlinedTextField(
                    value = baseUrl.value,
                    onValueChange = { baseUrl.value = it },
                )
                Row {
                    // Shows one chip per EnvironmentType constant, in declaration order, labelled
                    // with the constant's name. Tapping a chip replaces the single selected value.
                    EnvironmentType.entries.forEach { type ->
                        EnvironmentLabel(
                            label = type.name,
                            isSelected = environmentType.value == type,
                            onClick = { environmentType.value = type },
                        )
                    }
                }
                // isSaving is set before either callback runs and is never cleared inside this
                // composable, so the button stays disabled until the sheet leaves the composition.
                Button(
                    onClick = {
                        isSaving.value = true
                        if (isCreateMode) {
                            onSave(name.value, baseUrl.value, environmentType.value)
                        } else if (environment != null) {
                            onUpdate(environment.id, name.value, baseUrl.value, environmentType.value)
                        }
                    },
                    enabled = !isSaving.value,
                ) {
                    // The button reuses the sheet title, so it reads add or edit to match the
                    // mode.
                    Text(text = title)
                }
            }
        },
    )
}

/**
 * Draws a border only in the accent colour when selected; otherwise the border colour is
 * Color.Unspecified.
 */
@Composable
fun EnvironmentLabel(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val borderColor = if (isSelected) FLTheme.colorSchemes.main.accent else Color.Unspecified

    // Modifier order matters here: the border comes before clickable and padding, so it wraps the
    // padded area and the tap target covers the padding as well as the text.
    Box(
        modifier = Modifier
            .border(
                width = FLTheme.dimens.borderWidth,
                color = borderColor,
                shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
            )
            .clickable(onClick = onClick)
            .padding(
                horizontal = FLTheme.dimens.labelPaddingHorizontal,
                vertical = FLTheme.dimens.labelPaddingVertical,
            ),
    ) {
        Text(
            text = label,
            color = FLTheme.colorSchemes.main.textPrimary,
            style = FLTheme.extendedTypography.labelText,
        )
    }
}
