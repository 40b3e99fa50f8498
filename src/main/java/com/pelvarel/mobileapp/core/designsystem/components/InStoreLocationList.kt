/*
 * Renders a height-bounded, scrollable single-choice list of strings, highlights the current
 * choice and reports taps through a callback. The starting choice is the selected argument, or the
 * first entry when that is empty. It is kept in remembered local state, so once composed, the
 * highlight follows taps rather than later values of selected. A one-time effect scrolls that
 * choice into view, and each tap updates the state, announces the entry for accessibility and then
 * calls onValueChanged.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView

import com.pelvarel.mobileapp.core.designsystem.extensions.withRoleLabelAndTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun InStoreLocationList(
    list: List<String>?,
    selected: String,
    onValueChanged: (String) -> Unit
) {
    // With a null or empty list the fallback is also an empty string, so nothing ends up
    // highlighted.
    val selectedValue = selected.ifEmpty { list?.firstOrNull().orEmpty() }

    // Null when list is null and -1 when the value is absent; for ["A", "B", "C"] with selected
    // "C" this gives 2.
    val selectedIndex = list?.indexOf(selectedValue)

    val scrollState = rememberLazyListState()

    val view = LocalView.current

    // remember has no keys, so a different selected passed in after first composition does not
    // move the highlight.
    val selectedState = remember { mutableStateOf(selectedValue) }
    // Bring the preselected entry into view; a selection missing from the list leaves the scroll position alone.
    LaunchedEffect(true) {
        if (selectedIndex != -1) {
            // A null index, which happens only with a null list, falls back to item 0.
            scrollState.scrollToItem(selectedIndex ?: 0)
        }
    }

    // selectableGroup exposes the rows to accessibility services as one single-choice group; past
    // the theme's max height the list scrolls.
    LazyColumn(
        modifier = Modifier
            .selectableGroup()
            .heightIn(
                min = FLTheme.dimens.listMinHeight,
                max = FLTheme.dimens.listMaxHeight,
            )
            .wrapContentHeight()
            .padding(
                start = FLTheme.dimens.horizontalPadding,
                top = FLTheme.dimens.smallSpacing,
                end = FLTheme.dimens.horizontalPadding,
            ),
        state = scrollState,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Rows match the selection by text, so duplicate strings are highlighted together.
        itemsIndexed(items = list.orEmpty()) { _, text ->
            val isSelected = selectedState.value == text
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        height = FLTheme.dimens.rowHeight,
                    )
                    .selectable(
                        selected = isSelected,
                        onClick = {
                            selectedState.value = text
                            view.announceForAccessibility(text)
                            onValueChanged(text)
                        },
                    )
                    .background(
                        color = if (isSelected) {
                            FLTheme.colors.selectedBackground
                        } else {
                            FLTheme.colors.base
                                .background
                        },
                        shape = RectangleShape,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(
                            start = FLTheme.dimens.smallSpacing,
                        )
                        .withRoleLabelAndTag(
                            semanticsRoleFlag = SemanticsRoleFlags.TEXT,
                            replacementText = text,
                            tag = "checkout_spinner_text",
                        ),
                    color = if (isSelected) FLTheme.colors.selectedText else FLTheme.colors.primaryText,
                    style = FLTheme.extendedTypography.listItem,
                )
            }
        }
    }
}
