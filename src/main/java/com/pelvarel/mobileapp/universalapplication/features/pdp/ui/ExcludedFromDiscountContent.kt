/*
 * Draws a clickable row with the excluded-from-discount label and an info icon, to be used as
 * ColumnScope content. Tapping the row sets the caller's bottom-sheet flag to true. The row merges
 * its children into one accessibility node and carries test tags. The text and the icon expose no
 * semantics of their own.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.applyAccessibility
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

/**
 * Implements the composable ColumnScope extension type, so an instance can be passed wherever
 * column content is expected. Every constructor value stays fixed for the life of the instance.
 */
class ExcludedFromDiscountContent(
    private val paddingStartProductList: Dp,
    private val paddingTopProductList: Dp,
    private val paddingEndProductList: Dp,
    private val testTag: String,
    private val context: Context,
    private val excludedFromDiscountBottomSheetState: MutableState<Boolean>
) : @Composable (ColumnScope.() -> Unit) {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // A click only ever sets the flag to true, so closing the sheet must reset it elsewhere.
        // mergeDescendants folds the children into this row's node, so a screen reader treats the
        // row as one element.
        val rowModifier = Modifier
            .padding(
                start = paddingStartProductList,
                top = paddingTopProductList,
                end = paddingEndProductList
            )
            .clickable(
                onClick = {
                    excludedFromDiscountBottomSheetState.value = true
                }
            )
            .semantics(
                mergeDescendants = true,
                properties = {
                    this.testTag = this@ExcludedFromDiscountContent.testTag
                }
            )
            .applyAccessibility()
            .testTag(
                getLocalizedString(R.string.text_excluded_from_discount, context)
            )
        val verticalAlignment = Alignment.CenterVertically
        val horizontalArrangement = Arrangement.Start
        Row(
            modifier = rowModifier,
            verticalAlignment = verticalAlignment,
            horizontalArrangement = horizontalArrangement
        ) {
            // clearAndSetSemantics with an empty block removes the label's own text from the
            // semantics tree, so the merged row node gets nothing from this child.
            val textModifier = Modifier
                .padding(end = FLTheme.dimens.spacingSmall)
                .clearAndSetSemantics { }
            val textValue = getComposeLocalizedString(R.string.text_excluded_from_discount)
            val textColor = FLTheme.palette.textPrimary
            val textStyle = FLTheme.extendedTypography.labelSmall.copy(color = textColor)
            Text(
                text = textValue,
                modifier = textModifier,
                style = textStyle,
            )
            // The info_icon string serves only as the icon's test tag. The icon itself has a null
            // content description, which makes it decorative for accessibility.
            val contentDescription = getComposeLocalizedString(R.string.info_icon)
            val imageModifier = Modifier
                .width(FLTheme.dimens.iconSizeSmall)
                .height(FLTheme.dimens.iconSizeSmall)
                .withTestTag(contentDescription)
            val iconTint = FLTheme.palette.iconPrimary
            Icon(
                painter = painterResource(PelvaRelIcons.info),
                contentDescription = null,
                modifier = imageModifier,
                tint = iconTint
            )
        }

    }
}
