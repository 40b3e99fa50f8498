// Stand-in for the Rokt SDK's embedded-placement composable (com.rokt:roktsdk's RoktLayout, here under the bundled
// library's package com.raltetia.roktsdk, whose copy lacks it). Only what the order-confirmed screen calls: the
// placement asks for no partner offers and shows nothing; it reports neither a load nor an unload.
package com.raltetia.roktsdk

import androidx.compose.runtime.Composable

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
}
