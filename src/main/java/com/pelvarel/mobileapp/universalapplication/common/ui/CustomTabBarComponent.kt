/*
 * Renders a horizontally scrolling row of text tabs, one per map key in iteration order, labelled
 * with the key's toString while map values go unused. The selected tab gets a border. Selection
 * lives in local int state seeded from selectedTab; a click updates it and reports the index
 * through onTabSelectAtPosition. validForm gates every click and picks the text color.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun CustomTabBar(
    tabs: Map<*, *>,
    validForm: Boolean,
    onTabSelectAtPosition: (Int) -> Unit,
    selectedTab: Int,
    textStyle: TextStyle = FLTheme.typography.tabText
) {
    // Keying remember on selectedTab resets the local state whenever the caller passes a new
    // index, while a click updates the border at once without waiting for the caller.
    with(remember(selectedTab) { mutableIntStateOf(selectedTab) }) {
        LazyRow {
            tabs.keys.mapIndexed { index, tab ->
                item {
                    val modifier = Modifier
                        .padding(horizontal = FLTheme.dimens.tabHorizontalPadding, vertical = FLTheme.dimens.spacing_20)
                        .clickable(interactionSource = null, indication = null, enabled = validForm) {
                            // Clicking the already selected tab does nothing, so the callback
                            // fires only on a change. With validForm false, the click is disabled
                            // entirely.
                            if (index != value) {
                                value = index
                                onTabSelectAtPosition.invoke(index)
                            }
                        }
                        .border(
                            border = if (index == value) BorderStroke(
                                FLTheme.dimens.spacing_5,
                                FLTheme.colorSchemes.main.selectedTabBorder
                            ) else BorderStroke(0.dp, Color.Unspecified)
                        )
                        .padding(FLTheme.dimens.spacing_10)
                    Text(
                        modifier = modifier,
                        text = tab.toString(),
                        color = if (validForm) FLTheme.colorSchemes.main.titleTextColor else FLTheme.colorSchemes.main.disabledText,
                        style = textStyle
                    )
                }
            }
        }
    }
}
