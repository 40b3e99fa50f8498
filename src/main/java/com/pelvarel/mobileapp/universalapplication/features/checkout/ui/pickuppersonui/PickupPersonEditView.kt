/*
 * Shows a chosen pickup person as one tappable block: the full name in bold next to a navigation
 * icon, with the email below it. A tap anywhere in the block sends the bag response and false to
 * the navigation callback. The person shown can be a display-only copy prefilled from the account,
 * so it may differ from the pickup person inside the bag response passed to the callback.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PickUpPersonInfo
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

@Composable
fun PickupPersonEditView(
    personInfo: PickUpPersonInfo,
    it: UpdateBagResponse?,
    navigateToPersonEditInfoScreen: (UpdateBagResponse?, Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(top = FLTheme.dimens.itemSpacing)
            .clickable {
                // False marks the edit path; PickupPersonAddView sends true to the same callback.
                navigateToPersonEditInfoScreen(it, false)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row spans the full width, and with start arrangement the icon sits right after the
        // name, not at the far edge.
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Name parts go into the template as they are, with one space between. Both callers in
            // PersonContactDetails pass a person whose firstName is non-null.
            Text(
                text = "${personInfo.firstName} ${personInfo.lastName}",
                style = FLTheme.typography.title.copy(fontWeight = FontWeight.Bold)
            )
            Icon(
                imageVector = PelvaRelIcons.navigationIcon,
                contentDescription = getComposeLocalizedString(AppResources.string.heading),
                modifier = Modifier.size(FLTheme.dimens.iconSize),
                tint = FLTheme.palette.iconTint
            )
        }
        // The email line is left out when email is null. The phone number is never shown here,
        // even when the account prefill sets it.
        personInfo.email?.let {
            Text(
                text = it,
                style = FLTheme.typography.body
            )
        }
    }
}
