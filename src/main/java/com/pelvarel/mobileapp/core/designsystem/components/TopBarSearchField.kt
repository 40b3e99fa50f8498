package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The text field in TopBarSearchComponent's title slot, drawn only while isVisible. Typing goes to
 * onQueryChange and the keyboard's search action to onSearch; the field takes input once the bar
 * has expanded. A suggestion picked in the field is the submitted text, so onSuggestionSelected
 * gets it too.
 */
@Composable
fun TopBarSearchField(
    onSearch: (String) -> Unit,
    onQueryChange: (String) -> Unit,
    query: String,
    isVisible: Boolean,
    onSuggestionSelected: (String) -> Unit,
    expanded: MutableState<Boolean>,
) {
    if (!isVisible) return
    SearchTextFieldComponent(
        onSearchQueryChanged = onQueryChange,
        onSearchTriggered = { text ->
            onSuggestionSelected(text)
            onSearch(text)
        },
        modifier = Modifier.fillMaxWidth().testTag("top_bar_search_field"),
        query = query,
        enabled = expanded.value,
        placeholder = null,
        label = null,
    )
}
