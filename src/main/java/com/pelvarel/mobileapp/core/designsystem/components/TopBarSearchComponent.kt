package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import kotlinx.coroutines.delay

/**
 * A composable function that creates a top app bar with a search functionality.
 *
 * @param query The current search query text.
 * @param isVisible Defaults to `true`.
 * @param onSearch Lambda function triggered when a search query is submitted.
 * @param onQueryChange Lambda function triggered when the search query text changes.
 * @param onSuggestionSelected Lambda function triggered when a search suggestion is selected.
 * @param onDismiss Lambda function triggered when the search bar is dismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarSearchComponent(
    query: String,
    isVisible: Boolean = true,
    onSearch: (String) -> Unit = {},
    onQueryChange: (String) -> Unit,
    onSuggestionSelected: (String) -> Unit = {},
    onDismiss: () -> Unit
){
    // Starts collapsed and is set to true 100 ms after first composition. The same state goes to
    // the field and the actions, and both can change it.
    val expanded = remember { mutableStateOf(false) }
    val isEnabled = remember { mutableStateOf(true) }

    // Re-enables the bar one second after it was disabled
    LaunchedEffect(isEnabled.value) {
        // The effect is keyed on the flag, so it restarts on every change; it only does work when
        // the flag has turned false.
        if (!isEnabled.value) {
            delay(1000)
            isEnabled.value = true
        }
    }

    // The constant key means this runs once per entry into composition. The back icon and actions
    // follow `expanded`, so they appear after this delay.
    LaunchedEffect(true) {
        delay(100)
        expanded.value = true
    }

    // Zero insets, so the bar adds no status-bar padding of its own.
    CenterAlignedTopAppBar(
        title = {
            TopBarSearchField(
                onSearch = onSearch,
                onQueryChange = onQueryChange,
                query = query,
                isVisible = isVisible,
                onSuggestionSelected = onSuggestionSelected,
                expanded = expanded
            )
        },
        navigationIcon =
        {
            if (expanded.value) {
                Icon(
                    painter = painterResource(PelvaRelIcons.Back),
                    contentDescription = "",
                    modifier = Modifier
                        .clickable(enabled = isEnabled.value) {
                            // Disabled before onDismiss so further taps on the back icon are
                            // ignored until the effect above turns it back on one second later.
                            isEnabled.value = false
                            onDismiss()
                        }
                        .padding(horizontal = 16.dp)
                )
            }
        },
        actions = { TopBarSearchActions(expanded) },
        windowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = FLTheme.colors.tertiaryBackground,
            scrolledContainerColor = FLTheme.colors.tertiaryBackground,
            navigationIconContentColor = FLTheme.colors.primaryButtonDefaultFill,
            titleContentColor = FLTheme.colors.topBarTitle,
            actionIconContentColor = FLTheme.colors.topBarActionIcon
        )
    )
}
