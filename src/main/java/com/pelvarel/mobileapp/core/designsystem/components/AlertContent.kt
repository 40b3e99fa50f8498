/*
 * Renders an alert body as two optional blocks stacked one after the other: a centered description
 * with an optional image beneath it, then a numbered list of items. The class implements
 * `@Composable () -> Unit`, so an instance can be passed wherever a composable content lambda is
 * expected, and calling it emits the UI. invoke emits both Columns straight into the caller's
 * layout, with no shared container around them. A block is skipped when its property is null, and
 * the two blocks do not depend on each other.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.pelvarel.mobileapp.core.designsystem.extensions.withTagAndLabel
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Content of an alert.
 *
 * @param description This will be the optional description that is
 *  displayed at the top of the alert.  The text will be text align center.
 * @param items This is the optional list of strings that will make up the
 *  numbered list of things.
 * @param color The font size of the description text.
 * @param iconResId
 * An optional resource identifier for the icon to be displayed under the description.
 */
class AlertContent(
    val description: String?,
    val items: List<String>?,
    val color: TextUnit,
    val iconResId: Int?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // When description is null the whole block is skipped, so the icon is not drawn even if
        // iconResId is set.
        description?.let {
            // The description string is passed to withTagAndLabel for the column with the tag
            // "description_text", and again for the inner Text with "alert_description".
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
                    .withTagAndLabel("description_text", it),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(FLTheme.dimens.sectionSpacing))
                // The `color` property is passed as fontSize, which overrides the font size in the
                // alertDescription style whenever it is not TextUnit.Unspecified.
                Text(
                    text = description,
                    modifier = Modifier.fillMaxWidth().withTagAndLabel("alert_description", it),
                    color = FLTheme.colors.alertDescriptionText,
                    fontSize = color,
                    style = FLTheme.typography.alertDescription,
                    textAlign = TextAlign.Center,
                )
                // The image has a null contentDescription, so accessibility services treat it as
                // decorative.
                iconResId?.let { resId ->
                    Image(
                        painter = painterResource(resId),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth()
                            .padding(top = FLTheme.dimens.contentPadding)
                            .padding(horizontal = FLTheme.dimens.sectionSpacing)
                            .semantics { }
                    )
                }
            }
        }

        // A null list skips this block, while an empty list still emits an empty Column.
        items?.let {
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The numbers are one-based, so index 0 shows "1." and index 2 shows "3.".
                it.forEachIndexed { index, item ->
                    Row(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The number label wraps its own width so the item text sits right beside
                        // it.
                        Text(
                            text = "${index + 1}.",
                            modifier = Modifier.wrapContentWidth(),
                            color = FLTheme.componentColors.listText,
                            style = FLTheme.textStyles.alertListItem,
                            textAlign = TextAlign.Center
                        )
                        // This Spacer has only start padding, so it adds a horizontal gap of
                        // itemSpacing between the number and the item text.
                        Spacer(modifier = Modifier.padding(start = FLTheme.dimens.itemSpacing))
                        // The item text is also set as its own semantic content description.
                        Text(
                            text = item,
                            modifier = Modifier.wrapContentHeight().semantics { contentDescription = item },
                            color = FLTheme.componentColors.listText,
                            style = FLTheme.textStyles.alertListItem
                        )
                    }
                    // Bottom spacing is added after every row, including the last one.
                    Spacer(modifier = Modifier.padding(bottom = FLTheme.dimens.itemBottomSpacing))
                }
            }
        }
    }
}
