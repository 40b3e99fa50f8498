/*
 * Builds the content of a modal bottom sheet as a composable lambda, choosing its body by the
 * subtype of BottomSheetContent held in content. Three pieces of state are shared with the caller.
 * content picks what is drawn; expanded and enabled are written by the body and footer callbacks
 * and read back on the next recomposition. onSelect gets null when the sheet is dismissed through
 * the header, back, or FlxCash, and gets the same content object after a pick or a store action.
 * Most subtypes are drawn as header, body, footer and a bottom spacer; PromoCode and CheckoutCVV
 * skip the footer and size their own bottom space around the keyboard.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.search.model.StoreBottomSheetParameter
import com.pelvarel.mobileapp.core.designsystem.components.ListItem
import com.pelvarel.mobileapp.core.designsystem.components.MonthListItem
import com.pelvarel.mobileapp.core.designsystem.components.SortOptions
import com.pelvarel.mobileapp.core.designsystem.components.InStoreLocationList
import com.pelvarel.mobileapp.core.designsystem.components.RegionList
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.isImeVisible
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.PromoCodeScreen
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.FlxCashItemCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CVVBottomSheetBodyView
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.FlxCashItemView
import com.pelvarel.mobileapp.universalapplication.features.helpandcontact.ui.PhoneCallBottomSheetContent
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.EntryOptions

/**
 * The function itself is not composable; only the lambda it returns is, and each recomposition
 * reads content.value, enabled.value and expanded.value afresh. While content holds null the
 * lambda draws nothing. maxHeight is turned into a dp height, not pixels.
 */
@OptIn(ExperimentalLayoutApi::class)
fun ModalBottomSheetLayoutLambda(
    content: MutableState<BottomSheetContent?>,
    onSelect: (content: BottomSheetContent?) -> Unit,
    expanded: MutableState<Boolean>,
    enabled: MutableState<Boolean>,
    maxHeight: Float
): @Composable (ColumnScope.() -> Unit) = {
    content.value?.let { sheetContent ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Dismissal passes null, while most body callbacks pass sheetContent, so onSelect's
            // receiver can tell a close from a finished pick.
            ModalBottomSheetHeader(
                dismiss = {
                    onSelect(null)
                },
                content = sheetContent
            )

            // Because it sits inside the let, back is only intercepted while some content is
            // shown, and it closes the sheet instead of leaving the screen.
            BackHandler { onSelect(null) }
            // A subtype with no branch falls to else and shows only the header, the footer and the
            // maxHeight spacer.
            when (sheetContent) {
                is BottomSheetContent.Sort -> {
                    // The picked sort option goes to the content's callback once the footer's Apply has
                    // set enabled, then expanded collapses and the same content object is reported back.
                    // Quantity, Region and BirthDate follow the same order.
                    SortOptions(
                        sortValue = sheetContent.sortValue,
                        onSelect = BottomSheetSelectionLambda(enabled, sheetContent, {
                            expanded.value = false
                            onSelect(sheetContent)
                        }, 2)
                    )
                    Spacer(modifier = Modifier.height(FLTheme.dimens.bottomSpacing))
                }

                is BottomSheetContent.Quantity -> {
                    // selectedValue is passed as an index into quantityList. Each pick site passes
                    // a different last argument to BottomSheetSelectionLambda: 2 for Sort, 3 here,
                    // 4 for Region, 1 for BirthDate, 0 for CheckoutCVV.
                    ListItem(
                        items = sheetContent.quantityList,
                        selectedIndex = sheetContent.selectedValue,
                        onSelect = BottomSheetSelectionLambda(enabled, sheetContent, {
                            expanded.value = false
                            onSelect(sheetContent)
                        }, 3)
                    )
                    Spacer(modifier = Modifier.height(FLTheme.dimens.bottomSpacing))
                }

                is BottomSheetContent.StoreAddress -> {
                    // enabled.value is copied into the parameter at composition, so a footer click
                    // that changes enabled takes effect on the next recomposition. isShipToStore
                    // takes expanded.value. onDismiss reports the content rather than null and
                    // does not collapse expanded.
                    StoreBottomSheet(
                        store = sheetContent.store,
                        storeBottomSheetParameter = StoreBottomSheetParameter(
                            enabled.value,
                            sheetContent.callbackTertiaryButton,
                            sheetContent.storeLocatorAction
                        ),
                        isShipToStore = expanded.value,
                        onSelectStore = sheetContent.callback,
                        onDismiss = {
                            onSelect(sheetContent)
                        },
                        isMyStore = sheetContent.isMyStore,
                        isNearestStore = sheetContent.isNearestStore
                    )
                }

                is BottomSheetContent.Region -> {
                    // Unlike Quantity, the current region is matched by id rather than by index.
                    RegionList(
                        regions = sheetContent.regionList,
                        selectedId = sheetContent.selectedValue,
                        onValueChanged = BottomSheetSelectionLambda(enabled, sheetContent, {
                            expanded.value = false
                            onSelect(sheetContent)
                        }, 4)
                    )
                    Spacer(modifier = Modifier.height(FLTheme.dimens.bottomSpacing))
                }
                is BottomSheetContent.InStoreLocationOptions -> {
                    // A tapped location goes to the content's callback, then the sheet closes (through the
                    // gated selection lambda the pick was dropped: enabled is the store sheet's flag, false here).
                    InStoreLocationList(
                        list = sheetContent.storeSectionList,
                        selected = sheetContent.selectedValue,
                        onValueChanged = { location ->
                            sheetContent.callback(location)
                            expanded.value = false
                            onSelect(sheetContent)
                        }
                    )
                    Spacer(modifier = Modifier.height(FLTheme.dimens.bottomSpacing))
                }

                is BottomSheetContent.PromoCode -> {
                    // The footer condition below excludes this subtype, so its own bottom space is
                    // set here.
                    PromoCodeScreen(
                        currentSheet = getComposeLocalizedString(sheetContent.primaryButtonText),
                        plpBagView = sheetContent.isFromCheckout,
                        onClose = {
                            expanded.value = false
                            onSelect(sheetContent)
                        }
                    )
                    // This spacer is as tall as the keyboard inset, which keeps the promo field
                    // above the keyboard, and it shrinks to zero once the keyboard hides.
                    Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.ime))
                    // Extra bottom space only while the keyboard is hidden
                    if (!WindowInsets.isImeVisible) {
                        // The maxHeight spacer is added only when the keyboard inset spacer above
                        // is zero, so the two are never stacked.
                        Spacer(modifier = Modifier.height(maxHeight.dp))
                    }
                }

                is BottomSheetContent.FlxCash -> {
                    // This branch never collapses expanded. Closing goes through onDismiss with
                    // null, like the header.
                    FlxCashItemView(
                        callback = FlxCashItemCallback(
                            buttonText = getComposeLocalizedString(sheetContent.primaryButtonText),
                            initialCoupon = sheetContent.coupons.find {
                                // Comparing with true lets a null selected count as unselected.
                                // When no coupon is selected, find returns null for initialCoupon.
                                it.selected == true
                            },
                            coupons = sheetContent.coupons,
                            onDismiss = {
                                onSelect(null)
                            },
                            // Checkout is updated once the apply request completes.
                            onUpdateCheckout = sheetContent.removeFlxCash,
                            onApplyClicked = sheetContent.applyFlxCash
                        ),
                        flxCashCheckoutViewModel = sheetContent.flxCashCheckoutViewModel
                    )
                }

                is BottomSheetContent.EntryOptions -> {
                    // No callback is passed in, so this sheet closes only through the header,
                    // back, or the footer.
                    EntryOptions(
                        shipToMeEnabled = sheetContent.isShipToMe,
                        pickupEnabled = sheetContent.isStorePickup
                    )
                }
                is BottomSheetContent.CheckoutCVV -> {
                    // This uses the app's own isImeVisible(), while PromoCode reads the Compose
                    // WindowInsets.isImeVisible.
                    val isImeVisible = isImeVisible()
                    val paddingValues = WindowInsets.ime.asPaddingValues()
                    val spacerHeight = if (isImeVisible) {
                        // The keyboard's bottom inset, less imeOffset, becomes the spacer height.
                        // For example, a 300.dp inset and an imeOffset of 40.dp give a 260.dp
                        // spacer.
                        paddingValues.calculateBottomPadding() - FLTheme.dimens.imeOffset
                    } else {
                        0.dp
                    }
                    CVVBottomSheetBodyView(
                        primaryButtonTitle = getComposeLocalizedString(sheetContent.primaryButtonText),
                        cardEndingNumber = sheetContent.cardNumberLast,
                        cardExpiryFormatted = sheetContent.expiryDate,
                        onConfirmClick = BottomSheetSelectionLambda(enabled, sheetContent, {
                            expanded.value = false
                            onSelect(sheetContent)
                        }, 0),
                        state = sheetContent.estimateDeliveryState
                    )
                    // The height is 0.dp with the keyboard hidden; CheckoutCVV also has no footer
                    // and so no maxHeight spacer.
                    Spacer(modifier = Modifier.height(spacerHeight))
                }

                is BottomSheetContent.ContactOptions -> {
                    // The trailing lambda reports the content back without collapsing expanded.
                    PhoneCallBottomSheetContent(phoneNumber = getComposeLocalizedString(sheetContent.phoneNumber)) {
                        onSelect(sheetContent)
                    }
                }

                is BottomSheetContent.BirthDate -> {
                    // Thirteen entries: index 0 is the no-selection label, so month n sits at
                    // index n (January 1, December 12). The strings are looked up on every
                    // recomposition and follow the current locale.
                    val monthList =
                        listOf(
                            getComposeLocalizedString(R.string.enrollment_month_no_selection),
                            getComposeLocalizedString(R.string.enrollment_month_january),
                            getComposeLocalizedString(R.string.enrollment_month_february),
                            getComposeLocalizedString(R.string.enrollment_month_march),
                            getComposeLocalizedString(R.string.enrollment_month_april),
                            getComposeLocalizedString(R.string.enrollment_month_may),
                            getComposeLocalizedString(R.string.enrollment_month_june),
                            getComposeLocalizedString(R.string.enrollment_month_july),
                            getComposeLocalizedString(R.string.enrollment_month_august),
                            getComposeLocalizedString(R.string.enrollment_month_september),
                            getComposeLocalizedString(R.string.enrollment_month_october),
                            getComposeLocalizedString(R.string.enrollment_month_november),
                            getComposeLocalizedString(R.string.enrollment_month_december)
                        )
                    MonthListItem(
                        selectedValue = sheetContent.selectedValue,
                        list = monthList,
                        onSelect = BottomSheetSelectionLambda(enabled, sheetContent, {
                            expanded.value = false
                            onSelect(sheetContent)
                        }, 1)
                    )
                    Spacer(modifier = Modifier.height(FLTheme.dimens.bottomSpacing))
                }

                else -> {}
            }
            // All subtypes other than PromoCode and CheckoutCVV get the footer and the maxHeight
            // spacer.
            if (sheetContent !is BottomSheetContent.PromoCode &&
                sheetContent !is BottomSheetContent.CheckoutCVV
            ) {
                // The clear CTA only collapses expanded and never clears content. The ESP click
                // sets enabled to false, which the StoreAddress branch passes into
                // StoreBottomSheetParameter.
                // On the store sheet the primary button picks the store shown and the tertiary link
                // runs its own callback; both then close the sheet. On the list pickers the primary
                // button (Apply, Confirm) sets the sheet's loading flag, which lets the picker's
                // current choice through the gated selection lambda.
                ModalBottomSheetFooter(
                    content = sheetContent,
                    onApply = {
                        enabled.value = it
                        if (sheetContent is BottomSheetContent.StoreAddress) {
                            // onApply stores the footer's Boolean in enabled for every subtype.
                            // Only StoreAddress acts at once: it hands the shown store to callback
                            // and reports the content, without collapsing expanded.
                            sheetContent.callback(sheetContent.store)
                            onSelect(sheetContent)
                        }
                    },
                    onClear = {
                        expanded.value = false
                    },
                    onTertiaryButtonClicked = {
                        enabled.value = false
                        if (sheetContent is BottomSheetContent.StoreAddress) {
                            // The tertiary click clears enabled for every subtype. StoreAddress
                            // alone then passes its store to callbackTertiaryButton and reports
                            // back.
                            sheetContent.callbackTertiaryButton(sheetContent.store)
                            onSelect(sheetContent)
                        }
                    }
                )
                // The spacer below the footer is maxHeight read as dp: a maxHeight of 24f gives
                // 24.dp.
                Spacer(modifier = Modifier.height(maxHeight.dp))
            }
        }
    }
}
