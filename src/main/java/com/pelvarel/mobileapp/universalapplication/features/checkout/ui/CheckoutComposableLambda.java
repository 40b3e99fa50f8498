/*
 * Packs up to seven captured arguments and a changed-flags mask so that one of five composables
 * can be called later through the two-argument Function2 interface, which receives a Composer and
 * a boxed Integer. The constructor stores everything once. On each call, invoke reads the variant,
 * casts the seven Object fields to the parameter types of the chosen composable in order, and
 * forwards the Composer. Only variant 0 passes the incoming Integer on, to a function whose result
 * is returned. The other branches discard the Integer, build new flags from the stored mask and
 * return Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreData;
import com.pelvarel.mobileapp.core.domain.checkout.model.ClearpayLearnMoreData;
import com.pelvarel.mobileapp.core.domain.checkout.model.PaypalLearnMoreData;
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails;
import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.model.CheckoutParams;
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.CheckoutScreenContentStateWrapper;
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.CheckoutScreenContentViewModelWrapper;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.BottomEmailCheckContentKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsCallbacks;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsParams;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductTitleComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel;
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel;
import com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel.PopularSearchViewModel;
import com.pelvarel.mobileapp.universalapplication.features.search.ui.SearchScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel;
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks;
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CheckoutComposableLambda implements Function2 {
    // Selects which composable this shared lambda class invokes
    public final int variant;
    /**
     * The seven slots have no fixed type, and their meaning depends on the variant. For example,
     * first is a ColumnScope in variant 0 but a NavController in the default branch. The caller
     * must fill the slots in the exact order the target composable expects, or invoke fails with
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Changed-flags mask captured at construction and reused on every invoke. Variant 0 passes it
     * unchanged, and the other branches derive a new mask from it.
     */
    public final int changed;

    /**
     * Takes the variant last, after the mask, so the argument order differs from the order the
     * fields are declared in. Nothing is checked here, so wrong types show up only when invoke
     * runs.
     */
    public CheckoutComposableLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Values 0 to 3 pick a fixed branch, and any other value, including a negative one, falls
        // to the default search branch.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Here the Integer from obj2 is forwarded as the last argument and the stored mask
                // goes in raw, so any adjustment of the flags is left to the callee. The callee's
                // return value is returned as is.
                return CheckoutScreenKt.renderCheckoutScreenContent$lambda$20((ColumnScope) this.first, (CheckoutNavigationCallback) this.second, (CheckoutParams) this.third, (CheckoutScreenContentViewModelWrapper) this.fourth, (CheckoutScreenContentStateWrapper) this.fifth, (Function1) this.sixth, (Boolean) this.seventh, this.changed, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets the lowest bit of the stored mask and then passes it through
                // updateChangedFlags. For example, a stored 0b0110 becomes 0b0111. The branches
                // below repeat the same step.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BottomEmailCheckContentKt.BottomEmailCheckContent((Function0) this.first, (Function0) this.second, (Function0) this.third, (EnrollmentDataState) this.fourth, (Function0) this.fifth, (Modifier) this.sixth, (Function0) this.seventh, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductDetailsKt.ProductDetailsScreen((ShopLandingContentState) this.first, (MainViewModel) this.second, (ProductDetailsState) this.third, (ProductDetailsParams) this.fourth, (ProductDetailsCallbacks) this.fifth, (ShopSubCategoriesCallBacks) this.sixth, (List) this.seventh, composer3, updateChangedFlags2);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductTitleComponentKt.ProductDetailsCard((ProductDetails) this.first, (ProductDetailsCallbacks) this.second, (LearnMoreData) this.third, (ProductDetailsState) this.fourth, (PaypalLearnMoreData) this.fifth, (ClearpayLearnMoreData) this.sixth, (ProductDetailsViewModel) this.seventh, composer4, updateChangedFlags3);
                return Unit.INSTANCE;
            // Reached by variant 4 or by any other value not matched above.
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SearchScreenKt.SearchContent((NavController) this.first, (SearchViewModel) this.second, (Function3) this.third, (PopularSearchViewModel) this.fourth, (ShopLandingContentState) this.fifth, (ProductListViewModel) this.sixth, (Function0) this.seventh, composer5, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
