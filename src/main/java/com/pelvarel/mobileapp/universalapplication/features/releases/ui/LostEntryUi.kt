/*
 * When first composed, requests the reservation for the product's reservation productId through
 * the PDP view model, then draws a full-width rectangular card in the theme surface color with a
 * theme border.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesPDPScreenContentParams

@Composable
fun LostEntryUi(params: ReleasesPDPScreenContentParams) {

    // Keyed on Unit, the fetch runs once when this enters composition; later recompositions, even
    // with different params, do not start it again.
    LaunchedEffect(Unit) {
        // Without a reservation or its productId, no details are loaded. The reservation request
        // loads the release product details.
        params.product.reservation?.productId?.let { params.releasesPDPViewModel.fetchReleaseReservation(it) }
    }

    // The card fills the width, sizes its height to its content and is inset by the theme spacing
    // on every side.
    Card(
        modifier = Modifier.fillMaxWidth(1F).wrapContentHeight().padding(FLTheme.dimens.spacing),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = FLTheme.colorSchemes.main.surface),
        border = BorderStroke(FLTheme.dimens.borderWidth, FLTheme.palette.border),
    ) {

    }
}
