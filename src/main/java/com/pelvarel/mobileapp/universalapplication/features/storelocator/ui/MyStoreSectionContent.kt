/*
 * Renders the card for the user's store as a ConstraintLayout of stacked rows: an optional shop
 * label with an arrow, the store id, an optional status, the title, an optional closing-time
 * notice with an icon, and then the address and hours section. Each row anchors to the bottom of
 * the nearest row that is actually shown. The navigation controller is used only for the
 * abandoned-cart callback.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.w
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.SemanticsAction
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString

@Composable
fun MyStoreSectionContent(
    state: StoreLocatorState,
    showShopLabel: Boolean,
    store: Store,
    viewModel: StoreLocatorViewModel,
    onStoreSelected: (Store) -> Unit,
    navController: NavController,
    onAction: () -> Unit = {},
    isFlagged: Boolean
) {
    // When the label is hidden this text is empty, but it is read only inside the showShopLabel
    // branch.
    val shopThisStore = if (showShopLabel) getComposeLocalizedString(AppResources.string.text_shop_this_store) else ""

    val viewMyStoreDetails = getComposeLocalizedString(
        AppResources.string.view_my_store_content_desc, store.name, store.address)

    ConstraintLayout(
        modifier = Modifier
            .background(FLTheme.colorSchemes.palette.background, RectangleShape)
            .w()
            .semantics(properties = remember(viewMyStoreDetails) { SemanticsAction(viewMyStoreDetails, 25) })
            .fillMaxWidth()
    ) {
        // All seven references are created on every composition, even when optional rows leave
        // some of them unplaced. Later rows check the same conditions before linking to them.
        val (shopLabel, shopArrow, storeId, storeStatus, storeTitle, storeCloseLabel, storeCloseIcon) = createRefs()
        if (showShopLabel) {
            Text(modifier = Modifier.constrainAs(shopLabel) {
                start.linkTo(parent.start, FLTheme.dimens.inset)
                top.linkTo(parent.top)
            }, text = shopThisStore,
                color = FLTheme.colorSchemes.palette.accent,
                style = FLTheme.typography.body, maxLines = 1)

            Icon(Icons.AutoMirrored.Filled.ArrowForward, "", modifier = Modifier.constrainAs(shopArrow) {
                top.linkTo(shopLabel.top)
                end.linkTo(parent.end, FLTheme.dimens.inset)
            })
        }

        Text(store.getStoreLocatorId(), modifier = Modifier.constrainAs(storeId) {
            start.linkTo(parent.start, FLTheme.dimens.inset)
            // With the label hidden, the id moves up to the top of the card.
            top.linkTo(if (showShopLabel) shopLabel.bottom else parent.top, FLTheme.dimens.inset)
        }, color = FLTheme.colorSchemes.palette.textPrimary, style = FLTheme.typography.body)

        // Read once, so the same value decides both whether the status row exists and which row
        // the title hangs under.
        val storeStatusText = store.getStoreStatusText()

        if (storeStatusText.isNotEmpty()) {
            Text(modifier = Modifier
                .constrainAs(storeStatus) {
                    // The status starts at the id's end and sits below it, so it is offset to the
                    // right of the id column.
                    start.linkTo(storeId.end, FLTheme.dimens.inset)
                    top.linkTo(storeId.bottom, FLTheme.dimens.inset)
                },
                text = storeStatusText,
                style = FLTheme.typography.body,
                color = store.getStoreStatusColor())
        }
        Text(store.getTitle(), modifier = Modifier.constrainAs(storeTitle) {
            start.linkTo(parent.start, FLTheme.dimens.inset)
            // For example, an empty status text puts the title directly under the id, skipping the
            // unplaced status reference.
            top.linkTo(if (storeStatusText.isNotEmpty()) storeStatus.bottom else storeId.bottom, FLTheme.dimens.inset)
        }, color = FLTheme.colorSchemes.palette.textPrimary, style = FLTheme.typography.headlineSmall)
        val storeCloseTime = store.getStoreClosingTimeDetails()
        // The closing-time label and the closed icon appear together, both under the title, and
        // only when the closing details are non-empty.
        if (storeCloseTime.isNotEmpty()) {
            Text(storeCloseTime,
                modifier = Modifier.constrainAs(storeCloseLabel) {
                    start.linkTo(parent.start, FLTheme.dimens.inset)
                    top.linkTo(storeTitle.bottom, FLTheme.dimens.inset)
                },
                style = FLTheme.typography.body,
                color = FLTheme.colorSchemes.palette.background
            )
            Icon(
                painter = painterResource(id = AppResources.drawable.ic_store_closed),
                contentDescription = "",
                tint = FLTheme.colorSchemes.palette.background,
                modifier = Modifier.constrainAs(storeCloseIcon) {
                    start.linkTo(storeCloseLabel.end, FLTheme.dimens.inset)
                    top.linkTo(storeTitle.bottom, FLTheme.dimens.inset)
                }
            )
        }

        StoreAddressHoursSection(
            state = state,
            store = store,
            viewModel = viewModel,
            isFlagged = isFlagged,
            onStoreSelected = onStoreSelected,
            onAction = onAction,
            onAbandonCartDetected = {
                navController.navigate(NavigationRoutes.AbandonCheckout){
                    // popUpTo the graph's own id with inclusive = true clears the whole back stack
                    // before the abandoned-checkout screen is shown, so back does not return here.
                    popUpTo(navController.graph.id){
                        inclusive = true
                    }
                }
            },
        )
    }
}
