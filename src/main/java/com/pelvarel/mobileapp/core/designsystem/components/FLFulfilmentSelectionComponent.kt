/*
 * Renders one fulfilment option as a bordered row. On the left is a tappable check-icon column. To
 * its right sit the title, the subtitle and a vertical list of action items, each drawn by
 * renderFulfilmentSelectionActionItem. The three-state selected flag, together with enabled and
 * state, picks the icon, its spoken state label, the border colour, the text colours and how
 * accessibility semantics are merged or cleared. Taps are passed to the optional callbacks in the
 * params and in each item, which own any state change, since nothing is remembered here.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.pelvarel.mobileapp.analyticsmanager.sessionReplayMask
import com.pelvarel.mobileapp.core.common.stringResource
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Draws one fulfilment option: check icon, title and subtitle, then the action items. A null
 * selected makes the option non-selectable: the icon is then announced with the disabled
 * description, and taps on it still go to onCheckChange.
 */
@Composable
fun renderFulfilmentSelectionComponent(
    state: String?,
    selected: Boolean?,
    fLFulfilmentSelectionComponentParams: FulfilmentSelectionComponentParams,
    enabled: Boolean?,
    actionItemList: List<FulfilmentSelectionComponentActionItem>
) {

    // Check icon together with its accessibility state label
    val fulfilmentDetails = when (selected) {
        // With selected null, enabled alone picks the icon: enabled == true gives the unchecked
        // icon and label, while false or null gives the disabled pair.
        null -> if (enabled == true) {
            painterResource(id = fLFulfilmentSelectionComponentParams.uncheckedIcon) to
                stringResource(R.string.checkbox_state_unchecked)
        } else {
            painterResource(id = fLFulfilmentSelectionComponentParams.disabledCheckIcon) to
                stringResource(R.string.checkbox_state_disabled)
        }
        // A non-null selected ignores enabled entirely, so a selectable option never shows the
        // disabled icon or label.
        true -> painterResource(id = fLFulfilmentSelectionComponentParams.checkedIcon) to
            stringResource(R.string.checkbox_state_checked)
        false -> painterResource(id = fLFulfilmentSelectionComponentParams.uncheckedIcon) to
            stringResource(R.string.checkbox_state_unchecked)
    }

    // Both descriptions are built on every composition from the same three arguments: state label,
    // title and subtitle. The icon column uses this one when selected is non-null and the disabled
    // one otherwise.
    val selectionDescription = stringResource(
        R.string.accessibility_fulfillment_selection,
        fulfilmentDetails.second,
        fLFulfilmentSelectionComponentParams.title,
        fLFulfilmentSelectionComponentParams.subTitle,
    )
    val disabledSelectionDescription = stringResource(
        R.string.accessibility_fulfillment_selection_disabled,
        fulfilmentDetails.second,
        fLFulfilmentSelectionComponentParams.title,
        fLFulfilmentSelectionComponentParams.subTitle,
    )

    // The same cornerRadius() shape feeds background, clip and border so their outlines match. The
    // border colour is border when selected is non-null. With selected null and enabled true, it
    // is borderHighlight for a state such as "x" and border for a null or empty state. Any other
    // case gives neutral. Descendants are merged only when selected is null, so a non-selectable
    // option is read as a single node.
    Row(
        modifier = Modifier
            .sessionReplayMask(true)
            .wrapContentHeight()
            .fillMaxWidth()
            .background(
                color = FLTheme.colors.surface,
                shape = RoundedCornerShape(fLFulfilmentSelectionComponentParams.cornerRadius())
            )
            .then(Modifier.semantics(mergeDescendants = selected == null) { })
            .clip(
                shape = RoundedCornerShape(fLFulfilmentSelectionComponentParams.cornerRadius())
            )
            .border(
                width = FLTheme.dimens.borderWidth,
                color = if (selected != null) FLTheme.colors.border else
                    if (enabled == true) if (
                        !state.isNullOrEmpty()
                    ) FLTheme.colors.borderHighlight else FLTheme.colors.border else FLTheme.colors.neutral,
                RoundedCornerShape(fLFulfilmentSelectionComponentParams.cornerRadius())
            )
            .padding(FLTheme.dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Only this column toggles the check; the text column and the row take no tap of their
        // own. Its semantics are replaced by a single description, so the image inside adds
        // nothing to what is announced.
        Column(
            modifier = if (selected != null) Modifier
                .clearAndSetSemantics {
                    contentDescription = selectionDescription
                }
                .clickable(
                    onClick = { fLFulfilmentSelectionComponentParams.onCheckChange?.invoke() }
                ) else
                Modifier
                    .clearAndSetSemantics {
                        contentDescription = disabledSelectionDescription
                    }
                    .clickable(
                        onClick = { fLFulfilmentSelectionComponentParams.onCheckChange?.invoke() }
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image has no description of its own because the enclosing column already
            // supplies the spoken text.
            Image(
                painter = fulfilmentDetails.first,
                contentDescription = null,
                colorFilter = ColorFilter.tint(FLTheme.colors.neutral, BlendMode.SrcOver),
                modifier = Modifier.size(FLTheme.dimens.iconSize)
            )
        }

        // weight(1f) gives this column all the width left after the icon. When selected is null
        // its semantics are cleared, which also hides the title, subtitle and every action item.
        // The merged row is then announced by the icon column's description alone.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = FLTheme.dimens.spacingMedium)
                .weight(1f)
                .then(if (selected == null) Modifier.clearAndSetSemantics { } else Modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column {
                // Title and subtitle switch to the disabled colour only when selected is null and
                // enabled is not true.
                Text(
                    text = fLFulfilmentSelectionComponentParams.title,
                    color = if (selected != null) fLFulfilmentSelectionComponentParams.titleTextColor() else
                        if (enabled == true) fLFulfilmentSelectionComponentParams.titleTextColor() else fLFulfilmentSelectionComponentParams.disabledTextColor(),
                    style = fLFulfilmentSelectionComponentParams.titleStyle()
                )

                Text(
                    text = fLFulfilmentSelectionComponentParams.subTitle,
                    color = if (selected != null) fLFulfilmentSelectionComponentParams.subTitleTextColor() else
                        if (enabled == true) fLFulfilmentSelectionComponentParams.subTitleTextColor() else fLFulfilmentSelectionComponentParams.disabledTextColor(),
                    style = fLFulfilmentSelectionComponentParams.subTitleStyle()
                )
            }

            // Every item, including the first, is preceded by a medium spacer, so an empty list
            // adds no space below the subtitle.
            actionItemList.forEach { actionItem ->
                Spacer(modifier = Modifier.height(FLTheme.dimens.spacingMedium))
                renderFulfilmentSelectionActionItem(actionItem)
            }
        }
    }
}

/**
 * One tappable action entry, announced as a button. The label, description and error text are
 * each drawn only when non-empty.
 */
@Composable
fun renderFulfilmentSelectionActionItem(actionItem: FulfilmentSelectionComponentActionItem) {
    // The whole column is the click target, so taps on the caption, label, description or error
    // text all reach onClick. When onClick is null, the tap does nothing.
    Column(
        modifier = Modifier
            .sessionReplayMask(true)
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(role = Role.Button, onClick = { actionItem.onClick?.invoke() }),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {

        // The caption is always drawn, even when empty, unlike the three conditional texts below.
        Text(
            text = actionItem.caption,
            color = actionItem.captionTextColor(),
            style = actionItem.captionStyle()
        )

        if (actionItem.label.isNotEmpty()) {
            // The trailing icon is drawn only when labelTrailingIcon gives a drawable.
            val trailingIcon = actionItem.labelTrailingIcon()
            // painterResource and the tint, spacing and size getters run only when
            // labelTrailingIcon() returns a resource id; otherwise the label is drawn without an
            // icon.
            FLText(
                text = actionItem.label,
                style = actionItem.labelStyle(),
                textParams = FLTextParams(
                    textColor = actionItem.labelTextColor(),
                    modifier = Modifier.wrapContentWidth()
                ),
                trailingIcon = if (trailingIcon != null) FLTextIconParams(
                    painterResource = painterResource(id = trailingIcon),
                    tintColor = actionItem.labelTrainingIconTint(),
                    contentDescription = null,
                    iconSpacing = actionItem.labelTrainingIconSpacing(),
                    modifier = Modifier.size(actionItem.labelTrailingIconSize())
                ) else null
            )
        }

        // A null description and an empty one are both skipped.
        if (actionItem.desc?.isNotEmpty() == true) {
            Text(
                text = actionItem.desc,
                color = actionItem.descTextColor(),
                style = actionItem.descStyle()
            )
        }
        // The error text comes after the description, so when both are present the error sits last
        // in the column.
        if (actionItem.errorText?.isNotEmpty() == true) {
            Text(
                text = actionItem.errorText,
                color = actionItem.errorTextColor(),
                style = actionItem.errorTextStyle()
            )
        }
    }
}
