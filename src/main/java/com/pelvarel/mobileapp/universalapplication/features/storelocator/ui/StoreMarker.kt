/*
 * Draws a numbered map pin for a store in two variants: one for the database Store entity and one
 * for the StoreMapper model. Both pick the pin image and tint from whether the store is preferred,
 * enlarge the pin when the store is selected, and merge the children's semantics into one
 * accessibility node. StoreMarker omits the number for a preferred store and attaches its own
 * semantics objects. StoreMapperMarker always shows the number, describes itself by store name and
 * carries a test tag.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.components.IndexedSemantics
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.extensions.withCustomDescription
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.storelocator.model.StoreMapper
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.PdpReviewCallbackDispatcher
import com.pelvarel.mobileapp.universalapplication.features.splash.navigation.SplashNavigationLambda

@Composable
fun StoreMarker(store: Store, index: Int, isPreferred: Boolean) {

    val markerIcon =
        if (isPreferred) AppResources.drawable.map_preferred_store_marker else AppResources.drawable.map_marker_search

    val markerColor = if (isPreferred) Color.k
    else FLTheme.colorSchemes.palette.mapMarker

    Box(
        modifier = Modifier
            .mergeDescendants()
            .semantics(properties = remember(store) { PdpReviewCallbackDispatcher(5, store) }),
        contentAlignment = Alignment.e
    ) {
        Icon(
            painterResource(markerIcon), "",
            modifier = Modifier
                .size(if (store.selected) FLTheme.dimens.markerSizeSelected else FLTheme.dimens.markerSize)
                .semantics(properties = remember(index) { IndexedSemantics(index, 8) }),
            tint = markerColor
        )
        // Preferred pins carry no number. Every other pin shows index + 1, so index 0 shows 1.
        if (!isPreferred)
            Text(
                (index + 1).toString(),
                modifier = Modifier
                    .padding(bottom = FLTheme.dimens.markerLabelPadding)
                    .semantics(properties = remember { SplashNavigationLambda(1) }),
                color = FLTheme.colorSchemes.palette.mapMarkerLabel,
                style = FLTheme.typography.markerLabel
            )
    }
}

@Composable
fun StoreMapperMarker(store: StoreMapper, index: Int, isPreferred: Boolean) {

    val markerIcon =
        if (isPreferred) AppResources.drawable.map_preferred_store_marker else AppResources.drawable.map_marker_search

    val markerColor = if (isPreferred) Color.k
    else FLTheme.colors.storeMarker.icon

    Box(
        modifier = Modifier
            .mergeDescendants()
            .withCustomDescription(customText = store.name)
            .testTag("store_marker_$index"),
        contentAlignment = Alignment.e
    ) {
        Icon(
            painterResource(markerIcon), "",
            modifier = Modifier
                .size(if (store.selected) FLTheme.dimens.markerSizeSelected else FLTheme.dimens.markerSize),
            tint = markerColor
        )
        // Unlike StoreMarker, this variant draws the number even on the preferred pin.
        Text(
            (index + 1).toString(),
            modifier = Modifier
                .padding(bottom = FLTheme.dimens.markerLabelPadding),
            color = FLTheme.colors.storeMarker.label,
            fontWeight = FontWeight.o
        )
    }
}
