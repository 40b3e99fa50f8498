/*
 * Packs the captured arguments of eleven different composable calls into one Function2 with four
 * Object slots and two int slots, and on invoke(composer, changedInt) casts them back and
 * dispatches on kind. Kinds 0 to 2 and 8 to 10 call a composable with a changed mask recomputed
 * from a stored int and then return Unit. Kinds 3 to 7 pass the stored ints and the incoming
 * Integer on to a helper and return whatever it returns. The meaning of each slot depends on kind,
 * so the constructor that set kind and the case that reads it must agree on what sits in arg0 to
 * arg3 and in the two ints.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.navigation.NavController;

import com.bazaarvoice.bvandroidsdk.Review;
import com.pelvarel.mobileapp.core.common.exception.Failure;
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddressArgument;
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartDeliveryModes;
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandlerKt;
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandlerParams;
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.NoItemsAddedScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.SavedShippingAddressScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.model.AddShippingAddressModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.AddShippingAddressBodyKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.AddressEmailComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressValidationState;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutScreenDialogsKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.EstimateRadioViewKt;
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.pdpcallback.PdpCallBack;
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState;
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.CommonReviewViewKt;
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.MostRecentReviewViewKt;
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.ReviewsParam;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    /**
     * Selects the branch in invoke; 0 to 9 each have a case, and every other value, including the
     * 10 set by the Review/Function2 constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * Its role depends on kind: in kinds 0 to 6 it is the changed mask, and in kinds 7 to 10 it is
     * a position or index passed straight to the callee.
     */
    public final int intArg0;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Its role depends on kind: in kinds 0 to 6 it is the defaults mask, and in kinds 7 to 10 it
     * is the changed mask.
     */
    public final int intArg1;

    /**
     * Kind 7: renderEstimateRadioView later receives position, modes, estimateDeliveryState,
     * callback, selectedModes and changed in that order.
     */
    public ScreenContentLambda2(int position, CartDeliveryModes modes, EstimateDeliveryState estimateDeliveryState, Function1 callback, CartDeliveryModes selectedModes, int changed) {
        this.kind = 7;
        this.intArg0 = position;
        this.arg0 = modes;
        this.arg1 = estimateDeliveryState;
        this.arg2 = callback;
        this.arg3 = selectedModes;
        this.intArg1 = changed;
    }

    /**
     * Kind 9 puts text in arg2 and callBack in arg3 to match the casts in case 9, unlike kind 8,
     * where arg2 holds the callback.
     */
    public ScreenContentLambda2(Review review, int index, PdpReviewRatingState state, PdpCallBack callBack, String text, int changed) {
        this.kind = 9;
        this.arg0 = review;
        this.intArg0 = index;
        this.arg1 = state;
        this.arg3 = callBack;
        this.arg2 = text;
        this.intArg1 = changed;
    }

    /**
     * Kind 10 is served by the default branch; content sits in arg1 and state in arg3, so
     * ReviewContent receives review, content, index, state and text.
     */
    public ScreenContentLambda2(Review review, Function2 content, int index, PdpReviewRatingState state, String text, int changed) {
        this.kind = 10;
        this.arg0 = review;
        this.arg1 = content;
        this.intArg0 = index;
        this.arg3 = state;
        this.arg2 = text;
        this.intArg1 = changed;
    }

    /**
     * Kind 8 fills arg0 to arg3 in parameter order, and ReviewListItem receives them the same way
     * with the index in second place.
     */
    public ScreenContentLambda2(PdpReviewRatingState state, int index, Review review, PdpCallBack callBack, ReviewsParam param, int changed) {
        this.kind = 8;
        this.arg0 = state;
        this.intArg0 = index;
        this.arg1 = review;
        this.arg2 = callBack;
        this.arg3 = param;
        this.intArg1 = changed;
    }

    /**
     * In this generic form the four objects fill arg0 to arg3 in order, and the two ints become
     * intArg0 and intArg1. Cases 0, 1 and 3 to 6, which have no dedicated constructor, read those
     * ints as the changed and defaults masks.
     */
    public ScreenContentLambda2(Object obj, Object obj2, Object obj3, Object obj4 , int changed, int i , int kind) {
        this.kind = kind;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.intArg0 = changed;
        this.intArg1 = i;
    }

    /**
     * Kind 2 stores the modifier in arg1 and the text in arg2, an order different from the
     * parameters. Case 2 reads them back in noItemsAddedScreen's order: onClick, text, modifier,
     * painter.
     */
    public ScreenContentLambda2(Function0 onClick, String text, Modifier modifier, Painter painter, int changed, int defaults) {
        this.kind = 2;
        this.arg0 = onClick;
        this.arg2 = text;
        this.arg1 = modifier;
        this.arg3 = painter;
        this.intArg0 = changed;
        this.intArg1 = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing with 1 sets the lowest bit, so a stored 4 becomes 5; the defaults mask in
                // intArg1 is passed on unchanged.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.intArg0 | 1);
                FooterBottomSheetScreenComponentData data = (FooterBottomSheetScreenComponentData) this.arg0;
                Boolean flag = (Boolean) this.arg3;
                int defaults = this.intArg1;
                // Because of this cast, arg1 must be the Modifier.Companion object itself, not
                // just any Modifier.
                FooterBottomSheetScreenComponentKt.FooterBottomSheetScreenComponent(data, (Modifier.Companion) this.arg1, (String) this.arg2, flag, composer, updatedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.intArg0 | 1);
                Function1 function1 = (Function1) this.arg3;
                int defaults = this.intArg1;
                // Slots are read in plain order: failure, params and list, with the Function1 from
                // arg3 as the fourth argument.
                UIErrorHandlerKt.UIErrorHandler((Failure) this.arg0, (UIErrorHandlerParams) this.arg1, (List) this.arg2, function1, composer, updatedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.intArg0 | 1);
                Painter painter = (Painter) this.arg3;
                int defaults = this.intArg1;
                NoItemsAddedScreenKt.noItemsAddedScreen((Function0) this.arg0, (String) this.arg2, (Modifier) this.arg1, painter, composer, updatedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                // Kinds 3 to 7 pass the incoming Integer to the helper as its last argument rather
                // than recomputing a mask here, and return the helper's result instead of Unit.
                int intValue = ((Integer) obj2).intValue();
                NavController navController = (NavController) this.arg1;
                int changed = this.intArg0;
                int defaults = this.intArg1;
                // The stored changed and defaults masks go in just before the composer, and the
                // view model is read from arg3.
                return SavedShippingAddressScreenKt.renderSavedShippingAddressScreen((AddressArgument) this.arg0, navController, (Function1) this.arg2, (SavedShippingAddressViewModel) this.arg3, changed, defaults, composer, intValue);
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                AddShippingAddressModel addShippingAddressModel = (AddShippingAddressModel) this.arg0;
                ShippingAddressValidationState validationState = (ShippingAddressValidationState) this.arg1;
                Function1 function1 = (Function1) this.arg2;
                int changed = this.intArg0;
                int defaults = this.intArg1;
                // arg3 is cast to Modifier here, so for kind 4 the generic constructor must
                // receive the Modifier in its fourth slot.
                return AddShippingAddressBodyKt.recomposeBodyAddShippingAddress(addShippingAddressModel, validationState, function1, (Modifier) this.arg3, changed, defaults, composer, intValue);
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ShippingAddressState shippingAddressState = (ShippingAddressState) this.arg0;
                ShippingAddressValidationState validationState = (ShippingAddressValidationState) this.arg1;
                Function1 function1 = (Function1) this.arg3;
                int changed = this.intArg0;
                int defaults = this.intArg1;
                // The keyboard controller is read from arg2 and the Function1 from arg3; swapping
                // them at construction would fail these casts.
                return AddressEmailComponentKt.invokeAddressEmailComponent(shippingAddressState, validationState, (SoftwareKeyboardController) this.arg2, function1, changed, defaults, composer, intValue);
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                Function0 function0 = (Function0) this.arg0;
                Function0 function02 = (Function0) this.arg1;
                int changed = this.intArg0;
                int defaults = this.intArg1;
                // The two Function0 values come from arg0 and arg1 and the two Function1 values
                // from arg2 and arg3, in the order the helper takes them.
                return CheckoutScreenDialogsKt.recomposeConfirmPaypalDialog(function0, function02, (Function1) this.arg2, (Function1) this.arg3, changed, defaults, composer, intValue);
            }
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                EstimateDeliveryState estimateDeliveryState = (EstimateDeliveryState) this.arg1;
                Function1 function1 = (Function1) this.arg2;
                CartDeliveryModes cartDeliveryModes = (CartDeliveryModes) this.arg3;
                int changed = this.intArg1;
                // Kind 7 differs from kinds 3 to 6: intArg0 is the position passed first, and
                // intArg1 alone serves as the changed mask, with no defaults mask.
                return EstimateRadioViewKt.renderEstimateRadioView(this.intArg0, (CartDeliveryModes) this.arg0, estimateDeliveryState, function1, cartDeliveryModes, changed, composer, intValue);
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For kinds 8 to 10 the changed mask is kept in intArg1, so bit 0 is OR-ed into
                // that slot rather than into intArg0.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.intArg1 | 1);
                CommonReviewViewKt.ReviewListItem((PdpReviewRatingState) this.arg0, this.intArg0, (Review) this.arg1, (PdpCallBack) this.arg2, (ReviewsParam) this.arg3, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.intArg1 | 1);
                PdpReviewRatingState pdpReviewRatingState = (PdpReviewRatingState) this.arg1;
                PdpCallBack pdpCallBack = (PdpCallBack) this.arg3;
                String text = (String) this.arg2;
                // MostRecentReview receives review, index, state, callback and text in that order,
                // read from arg0, intArg0, arg1, arg3 and arg2.
                MostRecentReviewViewKt.MostRecentReview((Review) this.arg0, this.intArg0, pdpReviewRatingState, pdpCallBack, text, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.intArg1 | 1);
                // The default branch is reached by kind 10 and any other unlisted kind; arg1 must
                // hold a Function2 content lambda, which ReviewContent takes as its second
                // argument.
                PdpReviewRatingState pdpReviewRatingState = (PdpReviewRatingState) this.arg3;
                String text = (String) this.arg2;
                MostRecentReviewViewKt.ReviewContent((Review) this.arg0, (Function2) this.arg1, this.intArg0, pdpReviewRatingState, text, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
