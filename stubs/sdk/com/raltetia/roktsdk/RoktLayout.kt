// Stand-in for the Rokt SDK's embedded-placement composable (com.rokt:roktsdk's RoktLayout, here under the bundled
// library's package com.raltetia.roktsdk, whose copy lacks it). Only what the order-confirmed screen calls: the
// placement asks for no partner offers and shows nothing; it reports neither a load nor an unload. Each placement
// request (view name, location and attributes) is recorded in memory and nothing leaves the process.
package com.raltetia.roktsdk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** A placement requested by a composed RoktLayout. */
data class RoktPlacement(val viewName: String, val locationName: String, val attributes: Map<String, String>)

/** Every placement requested in this process, oldest first (one per distinct request). */
val roktPlacements: MutableList<RoktPlacement> = java.util.Collections.synchronizedList(mutableListOf())

@Composable
fun RoktLayout(
    sdkTriggered: Boolean,
    viewName: String,
    attributes: Map<String, String>,
    locationName: String,
    onLoad: () -> Unit,
    onShouldShowLoadingIndicator: () -> Unit,
    onShouldHideLoadingIndicator: () -> Unit,
    onUnLoad: () -> Unit,
) {
    LaunchedEffect(sdkTriggered, viewName, attributes, locationName) {
        if (sdkTriggered) roktPlacements.add(RoktPlacement(viewName, locationName, attributes.toMap()))
    }
}
