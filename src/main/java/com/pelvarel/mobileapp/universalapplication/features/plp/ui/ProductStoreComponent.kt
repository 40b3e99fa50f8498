/*
 * Shows a product-list row that lets the user pick a store for pickup and toggle pickup there,
 * keeping the shown store name, store id and switch position in remembered Compose state. The
 * store comes first from the selectedStoreResponse parameter and later from the picker result,
 * which is read from the current back stack entry's saved state handle. Tapping the name asks the
 * caller to open the picker through onStorePickerClick. Switch changes, and resets forced by
 * choosing a different store, are reported through onResetSwitch.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.extensions.withTagAndLabel
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Draws a pickup row: the icon and label, then the tappable store name, then a switch shown only
 * once a real store name replaces the placeholder.
 */
@Composable
fun ProductStoreComponent(
    navController: NavController,
    selectedStoreName:String?,
    selectedStoreResponse:Store?,
    initialSwitchState:Boolean,
    quantityNotOne:Boolean = false,
    onStorePickerClick:(String?, String?)->Unit,
    onResetSwitch:(String?)->Unit
){
    val chooseStoreText = getComposeLocalizedString(AppResources.string.text_choose_store)

    // Both states are remembered without keys, so later changes to the parameters do not reset
    // them; only the picker result and the check below update them.
    val storeName = remember { mutableStateOf(chooseStoreText) }
    val storeId = remember { mutableStateOf<String?>(null) }
    // Copies the preselected store only while the placeholder is still shown, so a store chosen
    // later in the picker is not overwritten by selectedStoreResponse on recomposition.
    if (selectedStoreResponse !== null && storeName.value == chooseStoreText){
        storeName.value = selectedStoreResponse.name
        storeId.value = selectedStoreResponse.storeId
    }

    // Seeded from initialSwitchState on first composition only; after that only the user or a
    // store change moves it.
    val switchState = remember { mutableStateOf(initialSwitchState) }

    //picks up the store returned by the store picker through the saved state handle
    LaunchedEffect(navController){
        // Subscribes to the entry on screen when the effect starts; if there is no entry or saved
        // state handle, the chain stops and picker results are never received.
        navController.currentBackStackEntry?.savedStateHandle?.getStateFlow(
            "plp_stores_args",
            ""
        )?.let { storeArgs ->
            launch {
                // collectLatest cancels work on an older value when a newer result arrives, so the
                // newest pick wins.
                storeArgs.collectLatest { serializedArgs ->
                    if (serializedArgs.isNotEmpty()) {
                        // Deserializes the JSON-like payload into a Store, then replaces both the
                        // shown name and the id.
                        val selectedStore = SerializationUtils.deserialize(serializedArgs, Store.serializer())
                        storeName.value = selectedStore.name
                        storeId.value = selectedStore.storeId
                        //a different store was picked, so the pick up switch is turned off
                        if (selectedStoreName != null && initialSwitchState && selectedStoreName != selectedStore.name) {
                            switchState.value = false
                            onResetSwitch(null)
                        }
                    }
                }
            }
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = FLTheme.dimens.contentPadding)
            .wrapContentHeight()
            .drawBehind {
                // The dashed top border is drawn only when quantityNotOne is true. With 10 px
                // dashes and 10 px gaps, a 200 px wide row gets 10 dashes.
                if (quantityNotOne) {
                    val dashWidth = 10f
                    val gapWidth = 10f
                    drawLine(
                        color = Color(0xFF6100B9), //DarkPurple,
                        start = Offset(0f, 0f),
                        end = Offset(size.width, 0f),
                        strokeWidth = 4f,
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(dashWidth, gapWidth),
                            phase = 0f
                        )
                    )
                }
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Weights 8 and 2 split the row's width between label and switch in an 80/20 ratio.
        Row(
            modifier = Modifier
                .weight(8f)
                .padding(start = FLTheme.dimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            PickUpAtText()
            val doubleTapToActivate = getComposeLocalizedString(AppResources.string.accessibility_button_double_tap_to_activate)
            Text(
                text = storeName.value,
                modifier = Modifier
                    .semantics {
                        // The screen reader reads the store name followed by the localized
                        // double-tap hint, because the text alone would not show that it acts as a
                        // button.
                        contentDescription = "${storeName.value}, $doubleTapToActivate"
                    }
                    .clickable {
                        // Sends nulls; the chosen store comes back through the saved state handle
                        // collected above, not through this call.
                        onStorePickerClick(null, null)
                    },
                color = FLTheme.colorSchemes.palette.textPrimary,
                textDecoration = TextDecoration.Underline,
                style = FLTheme.typography.labelLink
            )
        }
        Row (
            modifier = Modifier
                .weight(2f)
                .padding(end = FLTheme.dimens.contentPadding),
            horizontalArrangement = Arrangement.End
        ){
            // Recomputed on every recomposition, so the description follows the current switch
            // position and store name.
            val switchDescription = if (switchState.value) {
                getComposeLocalizedString(AppResources.string.accessibility_on_switch_pick_up, storeName.value)
            }else{
                getComposeLocalizedString(AppResources.string.accessibility_off_switch_pick_up, storeName.value)
            }
            //show switch once a store is selected
            if (!storeName.value.equals(chooseStoreText)){
                Switch(
                    checked = switchState.value,
                    onCheckedChange = { checked ->
                        switchState.value = checked
                        onResetSwitch(storeId.value)
                    },
                    modifier = Modifier.semantics { contentDescription = switchDescription },
                    colors = SwitchDefaults.colors(
                        checkedBorderColor = FLTheme.colorSchemes.palette.accent,
                        uncheckedBorderColor = FLTheme.colorSchemes.palette.inactive,
                        checkedThumbColor = FLTheme.colorSchemes.palette.accent,
                        checkedTrackColor = FLTheme.colorSchemes.palette.track,
                        uncheckedThumbColor = FLTheme.colorSchemes.palette.inactive,
                        uncheckedTrackColor = FLTheme.colorSchemes.palette.track
                    )
                )
            }
        }
    }
}

/**
 * Shows the accent-tinted pickup icon and the localized "pick up at" label in a row, with icon
 * spacing after each of them, and tags the label "pick_up_at_text" through withTagAndLabel.
 */
@Composable
fun PickUpAtText(){
    Row (modifier = Modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start  ) {
        Icon(
            painter = painterResource(PelvaRelIcons.StorePickup),
            contentDescription = null,
            modifier = Modifier
                .size(FLTheme.dimens.iconSize)
                .wrapContentHeight()
                .semantics { contentDescription = "" },
            tint = FLTheme.palette.accent
        )
        Spacer(modifier = Modifier.width(FLTheme.dimens.iconSpacing))
        Text(text= getComposeLocalizedString(AppResources.string.text_pick_up_at), modifier = Modifier.withTagAndLabel(testTag = "pick_up_at_text"), color = FLTheme.colorSchemes.palette.textPrimary, style = FLTheme.typography.label)
        Spacer(modifier = Modifier.width(FLTheme.dimens.iconSpacing))
    }
}
