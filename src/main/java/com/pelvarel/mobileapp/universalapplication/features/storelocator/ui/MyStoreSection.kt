/*
 * Renders a "my store" banner with the store's name beside a view button, and on tap hands a
 * store-address bottom sheet description to the caller through sheetContent instead of showing a
 * sheet itself. The sheet's primary action saves the store as preferred through the view model,
 * puts the serialized store in the current back stack entry's saved state, then calls
 * onChangeStore. The tertiary action puts it in the previous entry's saved state and pops back.
 * Whether the store is already preferred comes from the StoreLocatorState given by
 * observeAppState. MyStoreBanner draws the button's label and gives it its screen-reader
 * description.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.common.ui.observeAppState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel

/**
 * showShopLabel decides whether the sheet shows its tertiary "shop this store" button,
 * showNewStore is passed on as the sheet's isSizeSelected, and onChangeStore runs only after the
 * primary sheet action.
 */
@Composable
fun MyStoreSection(
        navController: NavController,
        showShopLabel: Boolean,
        showNewStore: Boolean,
        sheetContent: (BottomSheetContent) -> Unit,
        store: Store,
        viewModel: StoreLocatorViewModel,
        onChangeStore: () -> Unit
) {
    // The click handler and both sheet callbacks capture the state value passed to this lambda, so
    // every preferredStore check below uses that same snapshot.
    viewModel.observeAppState { state: StoreLocatorState ->
        val shopThisStoreText = getComposeLocalizedString(AppResources.string.text_shop_this_store)
        ConstraintLayout {
            // Both references are created before any child is laid out, which lets the info column
            // link its end to the button even though the button is declared later.
            val storeInfoRef = createRef()
            val buttonRef = createRef()
            Column(
                    modifier =
                            Modifier.constrainAs(storeInfoRef) {
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                        start.linkTo(parent.start)
                                        end.linkTo(buttonRef.start)
                                        // The column's width becomes the space from the parent
                                        // start to the button start, so a long store name wraps
                                        // instead of running under the button.
                                        width = Dimension.fillToConstraints
                                    }
                                    .mergeDescendants()
                                    .padding(FLTheme.dimens.sectionPadding)
            ) {
                // clearAndSetSemantics drops the semantics of the icon and label inside this row,
                // leaving only the test tag for the whole title row.
                Row(
                        modifier =
                                Modifier.clearAndSetSemantics {
                                    testTag = "store_locator_banner_title"
                                }
                ) {
                    // The icon is decorative, so it gets an empty description.
                    Icon(
                            painter = painterResource(PelvaRelIcons.storeIcon),
                            contentDescription = "",
                            tint = FLTheme.brandColors.primary,
                            modifier = Modifier.padding(end = FLTheme.dimens.iconSpacing)
                    )
                    // uppercase() is locale-invariant, so the label is upper-cased the same way on
                    // every device locale.
                    Text(
                            text =
                                    getComposeLocalizedString(AppResources.string.my_store).uppercase(),
                            style = FLTheme.typography.label,
                            color = FLTheme.colors.base.textPrimary,
                            modifier =
                                    Modifier.clearAndSetSemantics {
                                        testTag = "store_locator_my_store_text"
                                    }
                    )
                }
                // This text's own semantics are cleared too, so only its test tag remains.
                Text(
                        text = store.name,
                        style = FLTheme.typography.title,
                        color = FLTheme.colors.base.textPrimary,
                        modifier =
                                Modifier.clearAndSetSemantics {
                                    testTag = "store_locator_banner_name"
                                }
                )
            }
            // A tap logs the same string as both analytics arguments, then builds a StoreAddress
            // sheet. The primary label is change-my-store when preferredStore's storeId equals
            // this store's, otherwise set-as-my-store. For example, preferred id 12 with store id
            // 12 gives change, and store id 7 gives set. With no preferred store the safe call
            // yields null, so a non-null storeId gives set. The primary callback serializes the
            // returned store, or this store when it gets null, and saves it under pdp_stores_args.
            // It passes this section's store and its preferred flag to setPreferredStore before
            // calling onChangeStore.
            TextButton(
                    onClick = {
                        viewModel.screenCallStoreLocatorAnalytics(
                                "Account: Store Locator: See My Store",
                                "Account: Store Locator: See My Store"
                        )
                        val isMyStore = state.preferredStore?.storeId == store.storeId
                        val buttonTextRes =
                                if (state.preferredStore?.storeId == store.storeId)
                                        AppResources.string.cta_change_my_store
                                else AppResources.string.cta_set_as_my_store
                        sheetContent(
                                BottomSheetContent.StoreAddress(
                                        primaryButtonText = buttonTextRes,
                                        showTertiaryButton = showShopLabel,
                                        textTertiaryButton = shopThisStoreText,
                                        store = store,
                                        callback = { storeInfo ->
                                            val serializedStore =
                                                    SerializationUtils.serialize(
                                                            storeInfo ?: store,
                                                            Store.serializer()
                                                    )
                                            val isCurrentStore = state.preferredStore?.storeId == store.storeId
                                            viewModel.setPreferredStore(store, isCurrentStore)
                                            navController
                                                    .currentBackStackEntry
                                                    ?.savedStateHandle
                                                    ?.set("pdp_stores_args", serializedStore)
                                            onChangeStore()
                                        },
                                        callbackTertiaryButton = { selectedStore ->
                                            val serializedStore =
                                                    SerializationUtils.serialize(
                                                            selectedStore ?: store,
                                                            Store.serializer()
                                                    )
                                            // This is written before popBackStack, because after
                                            // popping, previousBackStackEntry refers to a different
                                            // entry.
                                            navController
                                                    .previousBackStackEntry
                                                    ?.savedStateHandle
                                                    ?.set("plp_stores_args", serializedStore)
                                            navController.popBackStack()
                                        },
                                        onDismiss = {},
                                        isMyStore = isMyStore,
                                        isNearestStore = false,
                                        isSizeSelected = showNewStore,
                                        storeLocatorAction = null
                                )
                        )
                    },
                    modifier =
                            Modifier.constrainAs(buttonRef) {
                                        // Linking both top and bottom to the parent centers the
                                        // button vertically, and its end is pinned to the parent's
                                        // end.
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                        end.linkTo(parent.end)
                                    }
                                    .withTestTag("store_locator_banner_button"),
                    colors =
                            ButtonDefaults.textButtonColors(
                                    containerColor = FLTheme.colors.base.buttonContainer,
                                    contentColor = FLTheme.colors.base.textPrimary
                            )
            ) { MyStoreBanner(store.name) }
        }
    }
}

/**
 * Shows a "view" link with a trailing chevron. It is used as the content of the section's button.
 */
@Composable
fun MyStoreBanner(storeName: String) {
    // The localized prefix and storeName are joined with nothing added between them, so any
    // spacing has to come from the string resource.
    val contentDescription = getComposeLocalizedString(AppResources.string.ada_view_my_store) + storeName
    Row(
            verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
                text = getComposeLocalizedString(AppResources.string.view),
                style = FLTheme.typography.link,
                color = FLTheme.colors.base.textPrimary,
                modifier = Modifier.semantics {
                    // this. is needed because the local val of the same name would otherwise
                    // shadow the semantics property, and the line would try to reassign the val.
                    this.contentDescription = contentDescription
                }
        )
        // The chevron has an empty description because the text beside it already carries the
        // spoken label. The test tag sits on the icon, not on the row.
        Icon(
                imageVector = PelvaRelIcons.chevronRight,
                contentDescription = "",
                tint = FLTheme.colors.base.iconPrimary,
                modifier = Modifier.padding(end = FLTheme.dimens.iconSpacing)
                        .withTestTag("store_locator_banner_view")
        )
    }
}
