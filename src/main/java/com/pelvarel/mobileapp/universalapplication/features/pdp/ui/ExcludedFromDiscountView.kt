/*
 * Shows a full-width card with the excluded-from-discount content and, while a local flag is true,
 * an alert dialog titled and worded for that exclusion. The flag is created here and passed into
 * the card content together with the context and the accessibility statement. The dialog's only
 * button and its negative callback both set the flag back to false, which removes the dialog on
 * the next recomposition.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.designsystem.common.LocalAppStateManager
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.core.designsystem.R as DrawableR

@Composable
fun ExcludedFromDiscountView(
    modifier: Modifier = Modifier,
    paddingSize: Dp,
    startPaddingSize: Dp,
    endPaddingSize: Dp = FLTheme.dimens.contentPadding,
) {
    // The context is needed because the dialog title and message use getLocalizedString, which
    // takes a context, and it is also passed to the card content.
    val context = LocalContext.current
    // remember keeps the flag across recompositions only; it starts false each time the view
    // enters composition.
    val isDialogEnabled = remember { mutableStateOf(false) }
    val contentDescStatement = getComposeLocalizedString(R.string.cont_desc_excluded_from_discount_info)
    // Only the bottom-end corner is rounded; its radius depends on whether the app state manager
    // reports isDismissible.
    val shape = if (LocalAppStateManager.current.isDismissible()) {
        RoundedCornerShape(bottomEnd = FLTheme.dimens.mediumLarge)
    } else {
        RoundedCornerShape(bottomEnd = FLTheme.dimens.space8)
    }
    // Marking the card as a traversal group makes accessibility services read all its children
    // before moving to content outside it.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .semantics { isTraversalGroup = true },
        shape = shape,
        colors =
        CardDefaults.cardColors(containerColor = FLTheme.colors.surface.alternate2),
        content = {
            ExcludedFromDiscountContent(
                endPaddingSize,
                paddingSize,
                startPaddingSize,
                contentDescStatement,
                context,
                isDialogEnabled
            )
        }
    )
    if (isDialogEnabled.value) {
        // showNegativeButton is false, so the positive button is the only visible control.
        FLAlertDialog(
            showDialogImage = true,
            showNegativeButton = false,
            imageVector = painterResource(PelvaRelIcons.alertIcon),
            title = getLocalizedString(R.string.excluded_from_discount, context),
            message = getLocalizedString(R.string.alert_excluded_from_discount_content, context),
            buttonClickRatio = 0.99F,
            positiveText = getComposeLocalizedString(DrawableR.string.close_primary_button),
            onPositiveButtonClick = {
                isDialogEnabled.value = false
            },
            onNegativeButtonClick = { isDialogEnabled.value = false }
        )
    }
}
