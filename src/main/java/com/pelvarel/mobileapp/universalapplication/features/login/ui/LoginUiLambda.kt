/*
 * Packs many two-argument callbacks into one class: kind chooses the body, and the two captured
 * values, first and second, are cast to the types that body needs each time invoke runs. Most
 * kinds treat p1 as the Composer, ignore p2 and call one composable with the two captured values.
 * Kinds 2, 4 and 11 instead read p1 and p2 as event data and pass it to a view model or callback.
 * Kinds 20 and 21 draw their own UI and keep remembered values in the Composer themselves. Every
 * branch returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.ui

import android.content.Context

import androidx.compose.material.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight

import app.ui.composables.SemanticsDescriber

import com.pelvarel.mobileapp.core.data.myorders.model.OrderActivityItem
import com.pelvarel.mobileapp.core.data.pdp.model.Size
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.ReviewRating
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.components.DialogDismissAction
import com.pelvarel.mobileapp.core.designsystem.components.SwitchingComposableLambda
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import com.pelvarel.mobileapp.universalapplication.features.myorders.ui.OrderHistoryCardItem
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.ProgressTracker
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.ProgressTrackerState
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.SizeAndFulfillmentParams
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ColorWaysComponent
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsCallbacks
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductRatingSection
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductTitleRow
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ReviewRatingRow
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.SizeAndFulfillmentComponent
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.SizeChartScreen
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.SizeOutOfStockDialog
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.SizeChartViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.pdpcallback.PdpCallBack
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.SortReviews
import com.pelvarel.mobileapp.universalapplication.features.permissions.ui.NotificationPermissionScreen
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.EntryLocksInLunchBox
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleaseStatusBadge
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleaseCard
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.EntryOptions
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.LaunchReservationDialog
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.subCategoryItem
import com.pelvarel.mobileapp.universalapplication.features.storelocator.ui.MultiSelectionChooseStoreData
import com.pelvarel.mobileapp.universalapplication.features.storelocator.ui.StoreList
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.FacetRow
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.FilterScreen
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.ScanStateContent
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.SelectedFilterChip
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeMainComponent
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.barcodeScanComponentThree
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel

/**
 * Fields never change after construction, so each kind must be paired with values of the types its
 * branch casts to, or invoke throws a ClassCastException.
 */
class LoginUiLambda(kind: Int, first: Any?, second: Any?) :
    Function2<Any?, Any?, Any> {
    /**
     * Selects the branch in invoke: 0 to 27 have their own branches and any other value falls to
     * the notification permission screen.
     */
    @JvmField
    val kind: Int = kind

    /**
     * Its type depends on kind, for example a SignInState for kind 0 or an OrderDetailsViewModel
     * for kind 2.
     */
    @JvmField
    val first: Any? = first

    /**
     * Cast per kind like first: nullable casts such as kind 16's Boolean? accept null, and
     * non-null casts throw on it.
     */
    @JvmField
    val second: Any? = second

    /**
     * marker is never stored or read; this form only reorders its arguments for the primary
     * constructor.
     */
    constructor(first: Any?, second: Any?, marker: Int, kind: Int) : this(kind, first, second)

    // Each kind is a separate lambda body; the two captured values are passed on to it.
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                // p1 must be the Composer of the current composition, and the child gets
                // updateChangedFlags(1) rather than anything read from p2.
                HandleSignInFailure(
                    first as SignInState,
                    second as SignInViewModel,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            1 -> {
                OrderHistoryCardItem(
                    first as (v: OrderActivityItem) -> Unit,
                    second as OrderActivityItem,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            2 -> {
                // Kind 2 runs no composable; p1 and p2 carry the clicked position and SKU.
                val position = p1 as Int
                val productSku = p2 as String
                // The caller's label is prefixed, so second = "Details" gives the page name
                // "Account: Orders: Details".
                val pageName = "Account: Orders: " + (second as String)
                (first as OrderDetailsViewModel).onProductClick(position, productSku, pageName)
                return Unit
            }

            3 -> {
                ColorWaysComponent(
                    first as List<String>,
                    second as SwitchingComposableLambda,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            4 -> {
                // p1 and p2 may both be null; the nullable casts accept that, and the ?: defaults
                // below turn missing ids into empty strings.
                val size = p1 as Size?
                val store = p2 as Store?
                val state = second as ProductDetailsState
                val sku = state.productDetails?.style?.sku
                val viewModel = first as ProductDetailsViewModel
                // The three view model calls run in this order even with nothing selected: with
                // size and store null they are onSizeSelected(null, sku),
                // trackSizeSelected(details id or "", "") and onStoreSelected(null, null, sku or
                // "", "").
                viewModel.onSizeSelected(size, sku)
                val details = state.productDetails
                viewModel.trackSizeSelected(details?.id ?: "", size?.id ?: "")
                viewModel.onStoreSelected(
                    store,
                    size?.size,
                    details?.style?.sku ?: "",
                    size?.productWebKey ?: ""
                )
                return Unit
            }

            5 -> {
                SizeOutOfStockDialog(
                    first as ProductDetailsState,
                    second as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            6 -> {
                ProductTitleRow(
                    first as ProductDetails,
                    second as String,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            7 -> {
                ProductRatingSection(
                    first as ProductDetailsState,
                    second as ProductDetailsCallbacks,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            8 -> {
                ReviewRatingRow(
                    first as ReviewRating,
                    second as ProductDetailsCallbacks,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            9 -> {
                SizeAndFulfillmentComponent(
                    first as SizeAndFulfillmentParams,
                    second as String,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            10 -> {
                SizeChartScreen(
                    first as () -> Unit,
                    second as SizeChartViewModel,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            11 -> {
                val index = p1 as Int
                val selected = p2 as Boolean
                // The map is changed in place, so the callback gets the same instance already
                // holding the new entry; a repeated index overwrites its old Boolean, and as a
                // SnapshotStateMap the write is seen by composables that read it.
                val selections = first as SnapshotStateMap<Int, Boolean>
                selections.put(index, selected)
                (second as PdpCallBack).onSelectionChange(selections)
                return Unit
            }

            12 -> {
                SortReviews(
                    first as () -> Unit,
                    second as PdpReviewRatingState,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            13 -> {
                ReleaseCard(
                    first as LaunchedProducts,
                    second as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            14 -> {
                EntryLocksInLunchBox(
                    first as LaunchedProducts,
                    second as Modifier,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            15 -> {
                ReleaseStatusBadge(
                    first as ReleaseEntries,
                    second as Modifier,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            16 -> {
                EntryOptions(
                    first as Boolean?,
                    second as Boolean?,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            17 -> {
                LaunchReservationDialog(
                    first as ReleasesPDPState,
                    second as (Any?) -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            18 -> {
                subCategoryItem(
                    first as ShopItemData,
                    second as ShopSubCategoriesCallBacks,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            19 -> {
                StoreList(
                    first as MultiSelectionChooseStoreData,
                    second as (Any?) -> Unit,
                    p1 as Composer,
                    updateChangedFlags(7)
                )
                return Unit
            }

            20 -> {
                // Kinds 20 and 21 are composable bodies in their own right, so p2 is the changed
                // Int passed by the caller, not data.
                val composer = p1 as Composer
                val changed = p2 as Int
                // parametersChanged is false only when the low two bits of changed equal 2:
                // changed = 2 gives false, while 0 or 1 gives true. When shouldExecute returns
                // false, skipToGroupEnd keeps the previous output instead of running the body.
                if (composer.shouldExecute(parametersChanged = (changed and 3) != 2, flags = changed and 1)) {
                    val fontSize = MaterialTheme.typography.titleMedium.fontSize
                    val fontWeight = FontWeight.Bold
                    val style = MaterialTheme.typography.titleSmall
                    val context = first as Context
                    // changedInstance compares the Context by identity. A new Context object, or
                    // an empty slot on first composition, builds a fresh SemanticsDescriber and
                    // stores it for later recompositions.
                    val contextChanged = composer.changedInstance(context)
                    var describer = composer.rememberedValue()
                    if (contextChanged || describer == Composer.Empty) {
                        describer = SemanticsDescriber(5, context)
                        composer.updateRememberedValue(describer)
                    }
                    val modifier = Modifier.semantics(properties = describer as (SemanticsPropertyReceiver.() -> Unit))
                    // Shows second in the titleSmall style, but titleMedium's font size and a bold
                    // weight are passed separately, and Material3 Text applies them over the
                    // style's own values.
                    Text(
                        second as String, modifier, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 196608, 0, 65492
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(parametersChanged = (changed and 3) != 2, flags = changed and 1)) {
                    val onClick = first as () -> Unit
                    // The DialogDismissAction is rebuilt only when onClick differs from the last
                    // composition or the slot is empty; a different MutableState in second alone
                    // does not rebuild it.
                    val onClickChanged = composer.changed(onClick)
                    var dismissAction = composer.rememberedValue()
                    if (onClickChanged || dismissAction == Composer.Empty) {
                        dismissAction = DialogDismissAction(second as MutableState<Boolean>, onClick, 6)
                        composer.updateRememberedValue(dismissAction)
                    }
                    // The remembered action is the button's click handler, and
                    // barcodeScanComponentThree supplies its content.
                    Button(
                        dismissAction as () -> Unit, null, null, barcodeScanComponentThree, composer,
                        805306368, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            22 -> {
                ScanStateContent(
                    first as StoreModeState,
                    second as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            23 -> {
                FacetRow(
                    first as Facet,
                    second as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            24 -> {
                SelectedFilterChip(
                    first as Value,
                    second as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            25 -> {
                FilterScreen(
                    first as () -> Unit,
                    second as StoreModePlpViewModel,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            26 -> {
                StoreModeMainComponent(
                    first as RemoteConfigViewModel,
                    second as StoreModeMainViewModel,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            27 -> {
                ProgressTracker(
                    first as ProgressTrackerState,
                    second as Modifier,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            else -> {
                // Catches every kind not matched above, including negative values and values above
                // 27.
                NotificationPermissionScreen(
                    first as PermissionAlertDialogViewModel,
                    second as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }
        }
    }
}
