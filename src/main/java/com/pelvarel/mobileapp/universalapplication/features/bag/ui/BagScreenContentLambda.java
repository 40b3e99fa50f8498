/*
 * Re-runs one of twelve screen-level targets from six untyped slots and a stored changed mask. The
 * variant fixed at construction picks the target. invoke casts each slot to the parameter type
 * that target expects, so a constructor must put each value in the slot its variant reads; a wrong
 * placement surfaces as a ClassCastException only when invoke runs. Most variants pass
 * updateChangedFlags over the stored flags with bit 1 set. Variants 4 and 5 delegate mask handling
 * to helpers and return their results, and variants 8 and 9 use constant masks.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem;
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse;
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters;
import com.pelvarel.mobileapp.core.domain.shop.model.ImageData;
import com.pelvarel.mobileapp.core.domain.shop.model.ShopSubCategoryData;
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreModeProductData;
import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewStatisticsModel;
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel;
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState;
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel;
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.AddShippingAddressScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutFlxCashViewKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.GooglePayManagerWrapper;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.model.OrderSummaryUIObject;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.StorePickupOrderArgs;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.StorePickupOrderDetailsKt;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsState;
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesMainScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesScreenAction;
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel;
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks;
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState;
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.ShopSubCategoriesScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorArgs;
import com.pelvarel.mobileapp.universalapplication.features.storelocator.ui.StoreLocatorScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel;
import com.pelvarel.mobileapp.universalapplication.features.storemode.model.SizeAvailabilityEnum;
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeBarcodeScanScreenComponentsKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModePlpScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModePlpScreenKt$StoreModePlpScreen$nestedScrollConnection$1$1;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BagScreenContentLambda implements Function2 {
    /**
     * 0 bag content, 1 order summary, 2 quantity section, 3 saved for later, 4 add-address helper,
     * 5 FlxCash helper, 6 store pickup details, 7 releases, 8 shop subcategories, 9 store locator,
     * 10 scanned product details, and any other value the store-mode PLP content.
     */
    public final int variant;
    /**
     * What each slot holds depends entirely on the variant. For example, first is a List for
     * variants 0 and 8 but a NavController for variant 9.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * For most variants this is a Compose changed mask. Variant 8 instead passes it to the screen
     * as an ordinary int argument, and variant 9 passes it as a trailing argument after the
     * composer mask.
     */
    public final int changedFlags;

    /**
     * Fixes variant 9 and fills the slots in parameter order. The flags argument is not kept, and
     * changedFlags later becomes the trailing argument of the store locator call.
     */
    public BagScreenContentLambda(NavController navController, StoreLocatorArgs storeLocatorArgs, PermissionAlertDialogViewModel permissionViewModel, Function1 firstAction, StoreLocatorViewModel storeLocatorViewModel, Function1 secondAction, int flags, int changedFlags) {
        this.variant = 9;
        this.first = navController;
        this.second = storeLocatorArgs;
        this.third = permissionViewModel;
        this.fourth = firstAction;
        this.fifth = storeLocatorViewModel;
        this.sixth = secondAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes variant 3. The view model goes into third and the two leading callbacks into first and
     * second, which matches the order case 3 reads them back in.
     */
    public BagScreenContentLambda(BagViewModel bagViewModel, Function0 action, Function1 valueAction, UpdatedBagState updatedBagState, NavController navController, Function0 secondAction, int changedFlags) {
        this.variant = 3;
        this.third = bagViewModel;
        this.first = action;
        this.second = valueAction;
        this.fourth = updatedBagState;
        this.fifth = navController;
        this.sixth = secondAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes variant 8. items goes into first while the content state starts at second, and
     * changedFlags is kept as plain data rather than a mask.
     */
    public BagScreenContentLambda(ShopLandingContentState contentState, ShopSubCategoryData subCategoryData, ImageData imageData, int changedFlags, ShopSubCategoriesCallBacks callBacks, List items, Function2 content, int flags) {
        this.variant = 8;
        this.second = contentState;
        this.third = subCategoryData;
        this.fourth = imageData;
        this.changedFlags = changedFlags;
        this.fifth = callBacks;
        this.first = items;
        this.sixth = content;
    }

    /**
     * General form for the remaining variants. The caller supplies the variant and must order the
     * six values exactly as that variant's case casts them.
     */
    public BagScreenContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                BagWithItemScreenKt.BagWithItemContent((List) this.first, (BagItemInfoParams) this.second, (BagViewModel) this.third, (UpdateBagResponse) this.fourth, (EstimateDeliveryViewModel) this.fifth, (GooglePayManagerWrapper) this.sixth, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                OrderSummaryScreenKt.OrderSummaryScreen((OrderSummaryUIObject) this.first, (RemovePromoCodeBagViewModel) this.second, (OrderSummaryParams) this.third, (OrderSummaryUiContext) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ProductQuantitySectionKt.ProductQuantitySection((ColumnScope) this.first, (ProductIndexQuantity) this.second, (Function1) this.third, (Function1) this.fourth, (CartItem) this.fifth, (Function1) this.sixth, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                // Reads the slots as third, first, second, fourth, fifth, sixth to restore
                // SavedForLaterScreen's parameter order.
                BagViewModel bagViewModel = (BagViewModel) this.third;
                Function0 action = (Function0) this.first;
                Function1 valueAction = (Function1) this.second;
                UpdatedBagState updatedBagState = (UpdatedBagState) this.fourth;
                NavController navController = (NavController) this.fifth;
                Function0 secondAction = (Function0) this.sixth;
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                SavedForLaterScreenKt.SavedForLaterScreen(bagViewModel, action, valueAction, updatedBagState, navController, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                // Returns the helper's result and gives it the unmodified stored flags plus the
                // incoming mask, leaving all mask handling to the helper.
                return AddShippingAddressScreenKt.recomposeAddShippingAddressContent((ShippingAddressState) this.first, (AddAddressParameters) this.second, (ShippingAddressViewModel) this.third, (NavController) this.fourth, (Function1) this.fifth, (Function0) this.sixth, this.changedFlags, (Composer) composerObj, ((Number) changedObj).intValue());
            case 5:
                // Same delegation as variant 4, with a Pair expected in the first slot.
                return CheckoutFlxCashViewKt.recomposeCheckoutFlxCashView((Pair) this.first, (FlxCashCheckoutViewModel) this.second, (Function1) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function1) this.sixth, this.changedFlags, (Composer) composerObj, ((Number) changedObj).intValue());
            case 6:
                StorePickupOrderDetailsKt.StorePickupOrderDetails((OrderDetailsState) this.first, (Function0) this.second, (Function2) this.third, (Function1) this.fourth, (Function1) this.fifth, (StorePickupOrderArgs) this.sixth, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                ReleasesMainScreenKt.ReleasesMainScreen((MainViewModel) this.first, (ReleasesState) this.second, (NavController) this.third, (ReleasesViewModel) this.fourth, (Function1) this.fifth, (ReleasesScreenAction) this.sixth, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                // changedFlags travels as the fourth data argument, and the mask is always
                // updateChangedFlags(7), whatever the input.
                ShopSubCategoriesScreenKt.ShopSubCategoriesScreen((ShopLandingContentState) this.second, (ShopSubCategoryData) this.third, (ImageData) this.fourth, this.changedFlags, (ShopSubCategoriesCallBacks) this.fifth, (List) this.first, (Function2) this.sixth, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 9:
                // The mask is fixed at updateChangedFlags(1), with the stored flags appended after
                // it as an extra argument.
                StoreLocatorScreenKt.StoreLocatorScreen((NavController) this.first, (StoreLocatorArgs) this.second, (PermissionAlertDialogViewModel) this.third, (Function1) this.fourth, (StoreLocatorViewModel) this.fifth, (Function1) this.sixth, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1), this.changedFlags);
                return Unit.INSTANCE;
            case 10:
                StoreModeBarcodeScanScreenComponentsKt.ScannedProductDetails((FocusRequester) this.first, (StoreModeProductData) this.second, (Function0) this.third, (SizeAvailabilityEnum) this.fourth, (Modifier) this.fifth, (ReviewStatisticsModel) this.sixth, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Reached for variant 11 and any other unlisted value. A wrong variant number
            // therefore lands here and throws at the first slot cast that does not match.
            default:
                StoreModePlpScreenKt.StoreModePlpContent((StoreModePlpState) this.first, (StoreModePlpScreenKt$StoreModePlpScreen$nestedScrollConnection$1$1) this.second, (Function3) this.third, (Function1) this.fourth, (Function0) this.fifth, (Function1) this.sixth, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
