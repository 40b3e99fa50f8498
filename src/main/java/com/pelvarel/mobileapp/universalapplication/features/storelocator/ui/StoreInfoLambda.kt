/*
 * Draws one store row inside a ConstraintLayout: a selection marker when the store is selected, a
 * column with the name, address and distance, an optional delivery status with a pickup button, a
 * directions icon at the right and a divider along the bottom. StoreInfoLambda holds every value
 * the row needs and is itself a Function2<Composer, Int, Unit>, so it can be passed as composable
 * content; invoke forwards the Composer and change flags to the private content lambda. Each
 * composition writes the shared MutableState, resets the ConstraintLayoutScope and rebuilds all
 * references and constraints. The scope's helpersHashCode is compared before and after, and block
 * is scheduled through SideEffect only when it differs.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisallowComposableCalls
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.components.FLTextIconParams
import com.pelvarel.mobileapp.core.designsystem.components.FLText
import com.pelvarel.mobileapp.core.designsystem.components.FLTextParams
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.DeliveryModes

/**
 * The opt-in is needed for invisibleToUser, which is applied through the pickup button's
 * modifier2.
 */
@OptIn(ExperimentalComposeUiApi::class)
class StoreInfoLambda(
    val state: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val block: @DisallowComposableCalls () -> Unit,
    val store: Store,
    val storeId: Int,
    val address: String,
    val distance: String,
    val deliveryModes: DeliveryModes?,
    val isOpen: Boolean,
    val name: String,
    val onSelect: (Store) -> Unit,
    val locationHeader: String,
    val locationDescription: String,
    val townState: String,
    val fulfillmentOption: FulfillmentOption?,
) : Function2<Composer, Int, Unit> {

    // Content of the ConstraintLayout showing one store's info
    private val content: @Composable () -> Unit = {
        // Triggers a re-measure of the layout whenever this content recomposes
        state.value = Unit
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // The refs are created after scope.reset(), so each composition registers a fresh set
            // in the scope.
            val (selectedRef, infoRef) = createRefs()
            // navButtonRef and dividerRef must exist before the Column is built, because its
            // constraints link to them even though their composables come later.
            val (navButtonRef, dividerRef) = createRefs()
            // When the marker is absent, nothing else links to selectedRef, so the layout is
            // unaffected.
            if (store.selected) {
                Spacer(
                    modifier = Modifier
                        .constrainAs(selectedRef) {
                            // The column also starts at the parent's start, and its horizontal
                            // padding equals this square's width, so the marker sits inside that
                            // padding and does not push the text.
                            start.linkTo(parent.start)
                            // Linking both top and bottom to the parent centers the fixed-size
                            // square vertically in the row.
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .size(FLTheme.dimens.spacingMedium)
                        .background(FLTheme.palette.selectedIndicator, RectangleShape)
                )
            }

            Column(
                modifier = Modifier
                    .constrainAs(infoRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        // With fillToConstraints below, the column spans from the parent's start
                        // to the directions box, so long text wraps before the icon instead of
                        // running under it.
                        end.linkTo(navButtonRef.start)
                        // With a wrapped height and both ends linked, the column is centered
                        // between the parent's top and the divider's top.
                        bottom.linkTo(dividerRef.top)
                        width = Dimension.fillToConstraints
                    }
                    .wrapContentHeight()
                    .padding(horizontal = FLTheme.dimens.spacingMedium)
                    .testTag("store_locator_store_info"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The decorative marker icon, which has an empty description, appears only for
                    // open stores.
                    if (isOpen) {
                        Icon(
                            painter = painterResource(PelvaRelIcons.StoreMarker),
                            contentDescription = "",
                            modifier = Modifier.padding(end = FLTheme.dimens.spacingSmall),
                            tint = FLTheme.colorSchemes.current.iconHighlight,
                        )
                    }
                    // Suffixing storeId keeps tags distinct per row; for storeId 42 this gives
                    // "store_locator_store_info_name_42".
                    Text(
                        modifier = Modifier.testTag("store_locator_store_info_name_" + storeId),
                        text = name,
                        style = FLTheme.typography.bodyBold,
                        color = FLTheme.colorSchemes.current.textPrimary
                    )
                }
                Text(
                    modifier = Modifier.testTag("store_locator_store_info_address_" + storeId),
                    text = address,
                    style = FLTheme.typography.bodySmall,
                    color = FLTheme.colorSchemes.current.textPrimary
                )
                Text(
                    modifier = Modifier.testTag("store_locator_store_info_distance_" + storeId),
                    text = distance,
                    color = FLTheme.palette.textSecondary,
                    style = FLTheme.typography.caption,
                )
                // Because deliveryModes is a constructor val, it is smart-cast inside this branch,
                // so its properties are read without null checks.
                if (deliveryModes != null) {
                    // The text color and the icon tint both come from deliveryStatusColor, so
                    // status and icon always match; the description repeats the status text.
                    FLText(
                        text = deliveryModes.deliveryStatus,
                        modifier = Modifier.padding(top = FLTheme.dimens.spacingNormal, bottom = FLTheme.dimens.spacingExtraSmall),
                        style = FLTheme.typography.captionBold,
                        FLTextParams(
                            textColor = deliveryModes.deliveryStatusColor,
                            textAlign = TextAlign.Start,
                            contentDescription = deliveryModes.deliveryStatus,
                        ),
                        if (deliveryModes.showDeliveryIcon) {
                            // The icon is built only when showDeliveryIcon is true;
                            // showLeadingIcon then picks the selected or plain icon. For example,
                            // true and false gives the plain DeliveryStatus icon, and the pickup
                            // button below is shown.
                            FLTextIconParams(
                                painterResource = painterResource(if (deliveryModes.showLeadingIcon) PelvaRelIcons.DeliveryStatusSelected else PelvaRelIcons.DeliveryStatus),
                                tintColor = deliveryModes.deliveryStatusColor,
                                iconSpacing = FLTheme.dimens.spacingTiny,
                                modifier = Modifier.requiredSize(FLTheme.dimens.spacingNormal)
                            )
                        } else {
                            // Null gives FLText no icon parameters.
                            null
                        }
                    )
                    // The button only appears when showLeadingIcon is false, so the selected
                    // status icon and this button are never shown together.
                    if (deliveryModes.showLeadingIcon.not()) {
                        // The spoken label uses a separate string resource with store.displayName
                        // as its argument, while the visible label takes no argument.
                        val pickupDescription = getComposeLocalizedString(
                            AppResources.string.pickup_from_this_store_btn_ada,
                            store.displayName
                        )
                        // Clicking passes the whole store, not storeId, to onSelect. The outer
                        // modifier carries pickupDescription as the content description, and
                        // modifier2 is marked invisibleToUser.
                        PrimaryButton(
                            text = getComposeLocalizedString(
                                AppResources.string.pickup_from_this_store_btn,
                            ),
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .semantics { contentDescription = pickupDescription },
                            shape = RoundedCornerShape(size = FLTheme.dimens.cornerRadiusLarge),
                            textStyle = FLTheme.typography.button,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = FLTheme.colorSchemes.current.buttonBackground,
                                contentColor = FLTheme.colorSchemes.current.buttonText,
                            ),
                            onClick = { onSelect(store) },
                            modifier2 = Modifier.semantics { invisibleToUser() }
                        )
                    }
                }
            }
            // Pinned to the parent's end and centered vertically; the column's end links to this
            // box's start, so the icon's size decides how much width the text gets.
            Box(
                modifier = Modifier.constrainAs(navButtonRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                contentAlignment = Alignment.Center
            ) {
                // The image has no click handler here, and its tag carries storeId like the text
                // tags.
                Image(
                    painter = painterResource(PelvaRelIcons.Directions),
                    contentDescription = "",
                    modifier = Modifier.testTag("store_locator_store_info_nav_button_" + storeId).size(FLTheme.dimens.iconSizeLarge),
                )
            }
            // Only the divider's bottom is constrained, and it uses fillMaxWidth for its width.
            // The column links its bottom to the divider's top, which keeps the text above the
            // line.
            Spacer(
                modifier = Modifier
                    .background(FLTheme.colorSchemes.current.divider, RectangleShape)
                    .fillMaxWidth()
                    .height(FLTheme.dimens.dividerHeight)
                    .constrainAs(dividerRef) {
                        bottom.linkTo(parent.bottom)
                    }
            )
        }
        // Helper constraints changed, let the layout pick them up
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // SideEffect defers block until this composition has been applied. When the hash is
            // unchanged, no SideEffect is registered and block does not run.
            SideEffect(block)
        }
    }

    /**
     * The cast relies on a composable () -> Unit value being callable as Function2<Composer, Int,
     * Unit>, so invoke can pass both arguments through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
