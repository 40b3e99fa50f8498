/*
 * Shows one caption line with the number of reviewed customers, below a small spacer.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.hideFromAccessibility
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

/**
 * Review Customer TextView
 */
@Composable
fun ReviewedCustomerView(totalUsersReviewedCount: Int) {
    // Context is read from the composition because getLocalizedString takes it explicitly.
    val context = LocalContext.current
    Spacer(
        modifier =
        Modifier.padding(
            top = FLTheme.dimens.itemSpacing,
        ),
    )
    // The count sits between two localized strings with no spaces added, so any spacing must come
    // from the strings themselves. For 12, the text is the first string, then 12, then the second.
    Text(
        text = "${getLocalizedString(AppResources.string.total_reviewed_customer, context)}$totalUsersReviewedCount${getLocalizedString(AppResources.string.customers, context)}",
        modifier =
        Modifier.hideFromAccessibility()
            .withTestTag("rating_reviewed_customers"),
        style = FLTheme.extendedTypography.caption
    )
}
