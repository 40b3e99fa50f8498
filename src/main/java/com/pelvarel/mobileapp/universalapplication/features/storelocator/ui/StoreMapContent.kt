/*
 * Renders the store-locator Google Map with a style JSON read from a raw resource, and draws one
 * custom marker for each of the first three stores and each of the first three launch stores. A
 * marker counts as selected when its id matches the preferred store held in state. Tapping a store
 * marker selects it in the view model. Tapping either kind of marker then expands the shared
 * bottom sheet after a short delay. Map taps go to StoreMapClickHandler, and the first map load
 * sets showSheet so the sheet appears.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import android.content.res.Resources
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException

class StoreMapContent(
    private val selectedStore: MutableState<Store?>,
    private val cameraState: CameraPositionState,
    private val scope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState,
    private val sheetExpanded: MutableState<Boolean>,
    private val showSheet: MutableState<Boolean>,
    private val state: StoreLocatorState,
    private val viewModel: StoreLocatorViewModel
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val context = LocalContext.current
        // The style is read again on every recomposition. An IOException is rethrown as
        // Resources.NotFoundException, so a read failure crashes with the resource id in the
        // message.
        val style = try {
            val stream = context.resources.openRawResource(
                AppResources.raw.google_maps_style
            )
            // use closes the stream once all bytes are read, and the bytes are decoded as UTF-8
            // JSON.
            val json = stream.use { it.readBytes() }.toString(kotlin.text.Charsets.UTF_8)
            MapStyleOptions(json)
        } catch (e: IOException) {
            throw Resources.NotFoundException(
                "Failed to read resource ${AppResources.raw.google_maps_style}: $e"
            )
        }
        val mapProperties = MapProperties(mapStyleOptions = style)

        val mapSettings = MapUiSettings(zoomControlsEnabled = false)

        // The selected store may be null here and is still passed as the format argument.
        val mapDescription = getComposeLocalizedString(AppResources.string.google_map_store_locations, arrayOf(selectedStore.value))

        val prefStore = state.preferredStore

        GoogleMap(
            cameraPositionState = cameraState,
            contentDescription = mapDescription,
            properties = mapProperties, uiSettings = mapSettings,
            onMapClick = remember(scope, scaffoldState, sheetExpanded) {
                StoreMapClickHandler(scope, scaffoldState, sheetExpanded)
            },
            onMapLoaded = remember {
                { showSheet.value = true }
            },
        ) {
            // The index goes to StoreMarker. The local name below shadows the selectedStore
            // property, and it is false whenever there is no preferred store.
            state.stores.take(3).forEachIndexed { index, store ->
                val selectedStore = store.storeId == prefStore?.storeId

                val listener = remember(viewModel, store, scope, scaffoldState) {
                        { _: Marker ->
                            viewModel.selectStore(store)

                            // Expand the bottom sheet after a short delay
                            scope.launch {
                                // Waits 300 ms after selectStore before expanding the sheet.
                                delay(300L)
                                scaffoldState.bottomSheetState.expand()
                            }

                            // Returning true consumes the click, so the map skips its default
                            // marker behaviour of showing the info window and moving the camera.
                            true
                        }
                    }

                // The leading keys make the marker bitmap redraw when selection or name changes.
                // MarkerState is rebuilt on each recomposition.
                MarkerComposable(
                    store.selected, store.name, selectedStore,
                    state = MarkerState(position = LatLng(store.latitude, store.longitude)),
                    title = store.name,
                    onClick = listener,
                ) {
                    StoreMarker(store, index, selectedStore)
                }
            }

            // Launch stores are matched on storeNumber against the preferred storeId.
            state.launchStores.take(3).forEachIndexed { index, mapper ->
                val selectedStore = mapper.storeNumber == prefStore?.storeId

                // Unlike store markers, this listener does not select anything; it only expands
                // the sheet.
                val listener = remember(scope, scaffoldState) {
                    { _: Marker ->
                        scope.launch {
                            delay(300L)
                            scaffoldState.bottomSheetState.expand()
                        }

                        true
                    }
                }

                MarkerComposable(
                    mapper.selected, selectedStore,
                    state = MarkerState(position = LatLng(mapper.geoPoint?.latitude ?: 0.0, mapper.geoPoint?.longitude ?: 0.0)),
                    title = mapper.name,
                    onClick = listener,
                ) {
                    StoreMapperMarker(mapper, index, selectedStore)
                }
            }
        }
    }
}
