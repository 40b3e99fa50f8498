/*
 * Shows a rewards promotion block on the product details page with the points an order earns, and
 * composes it only when points is non-null. The logged-in state from the permission dialog view
 * model decides between two forms. Logged out, the whole block is a button that calls
 * onAddToBagClick and shows a join call to action. Logged in, it is a static block. Screen readers
 * hear one merged description built at the top, while each child hides its own semantics.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel

import com.pelvarel.mobileapp.core.common.checkUsLocale
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.FLText
import com.pelvarel.mobileapp.core.designsystem.components.FLTextParams
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel

import java.text.DecimalFormat
import java.text.NumberFormat

@Composable
fun FlxRewardsContainer(
    callbacks: ProductDetailsCallbacks,
    model: PermissionAlertDialogViewModel = hiltViewModel(),
    points: Int?,
    useAltIcon: Boolean
) {
   val interactionSource = remember { MutableInteractionSource() }
    val isLoggedIn by model.loggedInStateReadOnly

    // Uses the raw, unformatted points value for the spoken description, while the visible text
    // below uses the grouped format.
    val rowContentDesc = points?.let {
        getComposeLocalizedString(
            AppResources.string.earn_points_on_order,
            points
        )
    }
    val textRow1 = getComposeLocalizedString(AppResources.string.earn_points_to_flx_cash)
    val textRow2 = getComposeLocalizedString(AppResources.string.join_for_free_cta)
    // The pattern "#,###" groups digits in threes, so 12345 shows as 12,345 when the locale's
    // grouping separator is a comma. The cast requires NumberFormat to return a DecimalFormat for
    // the locale from checkUsLocale.
    val pointsFormatter = NumberFormat.getInstance(checkUsLocale()) as DecimalFormat
    val flxPointFormat = "#,###"
    pointsFormatter.applyPattern(flxPointFormat)

    // Joins the title, the points line and the first body line, each followed by a period, into
    // the single announcement that both semantics branches use.
    val flxRewardsDesc = getComposeLocalizedString(AppResources.string.bag_flx_rewards) + ". "
        .plus("$rowContentDesc.")
        .plus("\n ${textRow1}.")

    // With null points nothing is composed at all, so no empty container is left on screen.
    points?.let {
        // Remembered per callbacks instance, so the click lambda is recreated only when the
        // callbacks object changes.
        val onAddToBagClicked = remember(callbacks) { { callbacks.onAddToBagClick() } }

        val containerModifier = Modifier
            .background(
                color = Color(FLTheme.palette.tintU0), shape
                = RectangleShape
            )
            .run {
                // Logged-out users get a tap target with no ripple, since indication is null, that
                // triggers add-to-bag. The semantics onClick only supplies the join text as the
                // spoken label for the click action.
                if (!isLoggedIn) {
                    clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        role = Role.Button,
                        onClick = { onAddToBagClicked() }
                    )
                        .semantics(mergeDescendants = true) {
                            contentDescription = flxRewardsDesc
                            onClick(label = textRow2, action = null)
                        }
                } else {
                    // Logged-in users get the same announcement but no click handling.
                    semantics(mergeDescendants = true) {
                        contentDescription = flxRewardsDesc
                    }
                }
            }
            .padding(FLTheme.dimens.dimen16)

        // Children clear their own semantics so only the container's merged description is announced
        Column(
            modifier = containerModifier
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                // useAltIcon selects PelvaRelIcons.t1; otherwise s1 is shown.
                val iconToDisplay = if (useAltIcon) {
                    PelvaRelIcons.t1
                } else {
                    PelvaRelIcons.s1
                }
                // Weighted to take the remaining row width so the icon keeps its natural size;
                // long text is cut to two lines with an ellipsis.
                Text(
                    text = getComposeLocalizedString(
                        AppResources.string.earn_points_on_order,
                        pointsFormatter.format(it)
                    ),
                    color = Color(FLTheme.palette.tintX0),
                    style = FLTheme.typography.callOut2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = Modifier
                        .weight(1f, true)
                        .fillMaxHeight()
                        .clearAndSetSemantics { }
                )
                Spacer(modifier = Modifier.width(FLTheme.dimens.dimen8))
                Image(
                    painter = painterResource(iconToDisplay),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = FLTheme.dimens.dimen2)
                        .wrapContentSize()
                        .clearAndSetSemantics { }
                )
            }

            Spacer(modifier = Modifier.padding(top = FLTheme.dimens.dimen16))

            FLText(
                text = textRow1,
                style = FLTheme.typography.caption1,
                textParams = FLTextParams(textColor =
                Color(FLTheme.palette.tintX0)),
                modifier = Modifier.clearAndSetSemantics { })
            // The join text appears only when logged out, matching the clickable branch of the
            // container.
            if (!isLoggedIn) {
                Spacer(modifier = Modifier.padding(top = FLTheme.dimens.dimen16))

                Text(
                    text = textRow2,
                    color = Color(FLTheme.palette.tintX0),
                    style = FLTheme.typography.callOut2,
                    modifier = Modifier
                        .padding(vertical = FLTheme.dimens.dimen2)
                        .clearAndSetSemantics { }
                )
            }
        }
    }
}
