/*
 * Stores up to five untyped objects, a flags integer and a selector. When Compose calls it as a
 * two-argument function with a Composer and an Integer, it runs one of twenty-six branches, each
 * of which calls a different function. Each branch casts the five slots to the parameter types its
 * target expects, so the constructor that built the instance and the branch it lands in must agree
 * on which value sits in which slot. For the selector-taking constructors, a mismatch shows up
 * only when invoke runs, as a ClassCastException. Cases 3 through 9 hand both the stored bits and
 * the incoming Integer to their target and return its result, while the other branches return
 * Unit.INSTANCE. All fields are final, so an instance replays the same arguments on every call.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters;
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress;
import com.pelvarel.mobileapp.core.data.storepickup.callback.AddPersonInfoCallback;
import com.pelvarel.mobileapp.core.domain.shop.model.Cta;
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection;
import com.pelvarel.mobileapp.universalapplication.common.AppUrls;
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState;
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.AppSettingsActions;
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.AppSettingsContentState;
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.AppSettingsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.SavedForLaterScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.biometrics.auth.BiometricPromptManager;
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback;
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.SavedShippingAddressBodyKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.AddShippingAddressScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.AddressBodyComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CVVBottomSheetBodyViewKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckOutSubItemViewKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutNavigationCallback;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui.PickupPersonEmailPhoneViewKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.PickupPersonInfoViewModel;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.model.EnrollmentDetailsErrorModel;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.EnrollmentDetailsBodyViewKt;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.EnrollmentDetailsKt;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.EnrollmentEmailScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel;
import com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState;
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.FilterScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.StorePickupOrderDetailsKt;
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpVerificationArgs;
import com.pelvarel.mobileapp.universalapplication.features.payment.state.PaymentInfoState;
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.OTPPhoneNumberScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.OtpPhoneNumberScreenParams;
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.shared.PaymentUiSharedKt;
import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState;
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel;
import com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState;
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.FulfilmentSelectionSectionKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.FullFillMentParams;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesEntryScreenContentParams;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesEntryScreenExtKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.utils.SizeAvailabilitySections;
import com.pelvarel.mobileapp.universalapplication.features.search.ui.AemSearchResultsUiKt;
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks;
import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.CardTheme;
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState;
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.BrandGridKt;
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.ShopSubCategoriesScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeSizeSelectionKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.TryOnConfirmedScreenKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlowImpl;

// Single consolidated lambda dispatching to multiple composable components.
public final class ComposableDispatchLambda implements Function2 {

    // Chooses which composable the lambda re-invokes.
    public final int selector;
    /**
     * The five slots have no fixed meaning of their own; it depends entirely on selector. For
     * example, first is a String for selector 0, a NavController for 1, a ColumnScope for 9 and an
     * OtpVerificationArgs for the default branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * These are flags captured when the instance was built. Cases 0 to 2, 10 to 22, 24 and the
     * default set bit 0 and pass the result through RecomposeScopeImplKt.updateChangedFlags, so a
     * stored 6 becomes 6 | 1 = 7 and a stored 7 stays 7 before that call. Cases 3 to 9 and 23
     * instead pass this value untouched as a separate argument.
     */
    public final int changedBits;

    /**
     * In this generic form the caller picks selector and must place each value in the slot the
     * matching case reads. No range check is made, so any selector outside 0 to 24, negatives
     * included, goes to the default branch and is treated as a ConfirmIdentityScreen call. Only
     * this constructor and the List/String one below can produce selectors 1 to 11, 13, 15, 16,
     * 18, 19, 24 or the default, because every typed constructor hard-wires one of 0, 12, 14, 17,
     * 20, 21, 22 or 23.
     */
    public ComposableDispatchLambda(
            Object first,
            Object second,
            Object third,
            Object fourth,
            Object fifth,
            int changedBits,
            int selector
    ) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedBits = changedBits;
    }

    /**
     * This constructor is fixed to selector 21. The parameter names give each value's slot, not
     * its position, so the List goes into fifth and the ComposableLambdaImpl into third. Case 21
     * reads them back from those slots before calling BrandGridKt.BrandSectionContent.
     */
    public ComposableDispatchLambda(
            SubCategorySection first,
            CardTheme second,
            List fifth,
            ComposableLambdaImpl third,
            Function1 fourth,
            int changedBits
    ) {
        this.selector = 21;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = changedBits;
    }

    /**
     * This constructor is fixed to selector 20 for BrandGridKt.BrandSection. It differs from the
     * selector-21 constructor only in the static types of its second to fourth parameters, which
     * is what lets Java choose between the two overloads.
     */
    public ComposableDispatchLambda(
            SubCategorySection first,
            List fifth,
            Function1 second,
            CardTheme third,
            Function1 fourth,
            int changedBits
    ) {
        this.selector = 20;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = changedBits;
    }

    /**
     * This constructor is fixed to selector 12. The String travels in first even though it is the
     * fourth argument to EnrollmentEmailScreenKt.EnrollmentEmailLinks, and case 12 moves it back
     * into that position.
     */
    public ComposableDispatchLambda(
            EnrollmentDataState second,
            Context third,
            AppUrls fourth,
            String first,
            Function1 fifth,
            int changedBits
    ) {
        this.selector = 12;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.fifth = fifth;
        this.changedBits = changedBits;
    }

    /**
     * This constructor is fixed to selector 17. The String goes into first and the
     * NavHostController into fifth, and case 17 passes the String last to
     * FulfilmentSelectionSectionKt.fulfilmentActions.
     */
    public ComposableDispatchLambda(
            ReleasesState second,
            AddPaymentState third,
            FullFillMentParams fourth,
            NavHostController fifth,
            String first,
            int changedBits
    ) {
        this.selector = 17;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
        this.changedBits = changedBits;
    }

    /**
     * This constructor is fixed to selector 0. The two Boolean parameters land in second and
     * third, so swapping them at a call site would compile and would swap the two Booleans handed
     * to renderFulfilmentSelectionComponent.
     */
    public ComposableDispatchLambda(
            String first,
            Boolean second,
            FulfilmentSelectionComponentParams fourth,
            Boolean third,
            List fifth,
            int changedBits
    ) {
        this.selector = 0;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.changedBits = changedBits;
    }

    /**
     * This constructor is fixed to selector 23. Java picks the most specific applicable overload,
     * so a call whose arguments are statically a List, a State, a Function2, two SharedFlowImpl
     * and two ints binds here rather than to the selector-taking constructor, and it yields
     * selector 23.
     */
    public ComposableDispatchLambda(
            List fifth,
            State first,
            Function2 second,
            SharedFlowImpl third,
            SharedFlowImpl fourth,
            int changedBits,
            int flags
    ) {
        this.selector = 23;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = changedBits;
    }

    /**
     * This constructor is fixed to selector 22 for ShopSubCategoriesScreenKt.productCarousel. The
     * List goes into fifth and the String into first, the reverse of their order in the parameter
     * list.
     */
    public ComposableDispatchLambda(
            List fifth,
            Cta second,
            String first,
            Function0 third,
            Function1 fourth,
            int changedBits
    ) {
        this.selector = 22;
        this.fifth = fifth;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = changedBits;
    }

    /**
     * This is the selector-taking variant with a List typed into fifth and a String into first,
     * which matches the slots that cases 2 and 7 read. With any other selector the values are
     * still stored, but the chosen case may cast first or fifth to a different type and throw.
     */
    public ComposableDispatchLambda(
            List fifth,
            String first,
            Object second,
            Object third,
            Object fourth,
            int changedBits,
            int selector
    ) {
        this.selector = selector;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = changedBits;
    }

    /**
     * This constructor is fixed to selector 14. The Pair goes into second and the String into
     * first, and case 14 passes the Pair as the leading argument to
     * StorePickupOrderDetailsKt.StoreFulfillmentSection.
     */
    public ComposableDispatchLambda(
            Pair second,
            String first,
            Function1 third,
            Function1 fourth,
            Function0 fifth,
            int changedBits
    ) {
        this.selector = 14;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedBits = changedBits;
    }

    /**
     * This is called with the Composer as o1 and an Integer as o2. Every branch casts o2 to
     * Integer and unboxes it, so a non-Integer throws ClassCastException and a null throws
     * NullPointerException, even in branches that then discard the value.
     */
    @Override
    public Object invoke(Object o1, Object o2) {
        switch (selector) {
            case 0: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                String stateUiDetails = (String) first;
                Boolean isStoreProduct = (Boolean) second;
                FulfilmentSelectionComponentParams params = (FulfilmentSelectionComponentParams) fourth;
                Boolean isSecondFlow = (Boolean) third;
                List options = (List) fifth;
                int changed = changedBits;
                // Case 0 follows the common pattern: the stored bits get bit 0 set, are normalized
                // by updateChangedFlags, and are passed right after the composer as the callee's
                // last argument.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                FLFulfilmentSelectionComponentKt.renderFulfilmentSelectionComponent(
                        stateUiDetails,
                        isStoreProduct,
                        params,
                        isSecondFlow,
                        options,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
            // In case 1 the slot order and the argument order differ. The actions sit in fifth and
            // the content state in fourth, but AppSettingsContent receives the content state
            // before the actions.
            case 1: {
                Composer composer = (Composer) o1;
                int changed = changedBits;
                ((Integer) o2).intValue();
                NavController navController = (NavController) first;
                BiometricPromptManager biometricPromptManager = (BiometricPromptManager) second;
                AppCompatActivity activity = (AppCompatActivity) third;
                AppSettingsActions actions = (AppSettingsActions) fifth;
                AppSettingsContentState contentState = (AppSettingsContentState) fourth;
                int updateChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AppSettingsScreenKt.AppSettingsContent(
                        navController,
                        biometricPromptManager,
                        activity,
                        contentState,
                        actions,
                        composer,
                        updateChanged
                );
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o1;
                int changed = changedBits;
                ((Integer) o2).intValue();
                String token = (String) first;
                Function1 onNavigateToProduct = (Function1) second;
                Function2 onDeleteClick = (Function2) third;
                Function1 onMoveToBagClick = (Function1) fourth;
                List savedItems = (List) fifth;
                // The List read from fifth is passed as the leading argument, ahead of the String
                // from first. Cases 7 and 22 use the same placement, which lets the List/String
                // constructor serve case 2.
                SavedForLaterScreenKt.SavedForLaterList(
                        savedItems,
                        token,
                        onNavigateToProduct,
                        onDeleteClick,
                        onMoveToBagClick,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                return Unit.INSTANCE;
            }
            // Cases 3 through 9 share a different shape. The incoming Integer becomes the last
            // argument, and the stored changedBits is passed untouched just before the composer.
            // The callee's return value is returned instead of Unit.INSTANCE.
            case 3: {
                Composer composer = (Composer) o1;
                // Here the value of o2 is kept and forwarded, unlike in the branches that unbox it
                // and drop it.
                int changed = ((Integer) o2).intValue();
                String addressLabel = (String) first;
                AdditionalAddress address = (AdditionalAddress) second;
                String ctaText = (String) third;
                Pair addressSelectedListener = (Pair) fourth;
                String email = (String) fifth;
                Object result = SavedShippingAddressBodyKt.showAddressComponent(
                        addressLabel,
                        address,
                        ctaText,
                        addressSelectedListener,
                        email,
                        changedBits,
                        composer,
                        changed
                );
                // The result is returned as it is, so invoke yields whatever showAddressComponent
                // returns rather than a guaranteed Unit.
                return result;
            }
            // Case 4 has the same shape as case 3. The NavController must sit in fifth, and all
            // five values are passed in slot order.
            case 4: {
                Composer composer = (Composer) o1;
                int changed = ((Integer) o2).intValue();
                AddAddressParameters parameters = (AddAddressParameters) first;
                ShippingAddressState state = (ShippingAddressState) second;
                Function1 onEvent = (Function1) third;
                ShippingAddressViewModel viewModel = (ShippingAddressViewModel) fourth;
                NavController navController = (NavController) fifth;
                Object result = AddShippingAddressScreenKt.headerSubComponentComposable(
                        parameters,
                        state,
                        onEvent,
                        viewModel,
                        navController,
                        changedBits,
                        composer,
                        changed
                );
                return result;
            }
            // In case 5, slot second holds a Function1 and fifth a Function0, both passed in slot
            // order to recomposeAddressBody.
            case 5: {
                Composer composer = (Composer) o1;
                int changed = ((Integer) o2).intValue();
                AddAddressParameters parameters = (AddAddressParameters) first;
                Function1 initialCountry = (Function1) second;
                ShippingAddressState state = (ShippingAddressState) third;
                ShippingAddressViewModel viewModel = (ShippingAddressViewModel) fourth;
                Function0 onPinButtonClick = (Function0) fifth;
                Object result = AddressBodyComponentKt.recomposeAddressBody(
                        parameters,
                        initialCountry,
                        state,
                        viewModel,
                        onPinButtonClick,
                        changedBits,
                        composer,
                        changed
                );
                return result;
            }
            // Case 6 needs first, second and third to all be Strings or null. Because they share a
            // type, a swap at construction goes unnoticed until the callee shows the wrong text.
            case 6: {
                Composer composer = (Composer) o1;
                int changed = ((Integer) o2).intValue();
                String commonCtaText = (String) first;
                String commonCtaDataTestId = (String) second;
                String s = (String) third;
                Function1 updateCvvValue = (Function1) fourth;
                EstimateDeliveryState estimateDeliveryState = (EstimateDeliveryState) fifth;
                Object result = CVVBottomSheetBodyViewKt.recomposeCVVBottomSheetBodyView(
                        commonCtaText,
                        commonCtaDataTestId,
                        s,
                        updateCvvValue,
                        estimateDeliveryState,
                        changedBits,
                        composer,
                        changed
                );
                return result;
            }
            case 7: {
                Composer composer = (Composer) o1;
                int changed = ((Integer) o2).intValue();
                String commonCtaText = (String) first;
                EstimateDeliveryState estimateDeliveryState = (EstimateDeliveryState) second;
                CheckoutNavigationCallback onCheckoutNavigationCallback = (CheckoutNavigationCallback) third;
                CheckoutCallback onAddContactClick = (CheckoutCallback) fourth;
                // Case 7 reads the List from fifth and passes it first, ahead of the String from
                // first, as case 2 does.
                List cartDetailList = (List) fifth;
                Object result = CheckOutSubItemViewKt.renderSameStorePickUp(
                        cartDetailList,
                        commonCtaText,
                        estimateDeliveryState,
                        onCheckoutNavigationCallback,
                        onAddContactClick,
                        changedBits,
                        composer,
                        changed
                );
                return result;
            }
            // Case 8 passes all five slots in order. Fourth and fifth are both Function0, so a
            // swap at construction compiles and reaches renderConfirmedOrderUi swapped.
            case 8: {
                Composer composer = (Composer) o1;
                int changed = ((Integer) o2).intValue();
                EstimateDeliveryState estimateDeliveryState = (EstimateDeliveryState) first;
                PaymentInfoState paymentInfoState = (PaymentInfoState) second;
                CheckoutNavigationCallback onCheckoutNavigationCallback = (CheckoutNavigationCallback) third;
                Function0 onShowBagSaveForLaterBottomSheet = (Function0) fourth;
                Function0 onRenderEstimateDeliveryUi = (Function0) fifth;
                Object result = CheckoutScreenKt.renderConfirmedOrderUi(
                        estimateDeliveryState,
                        paymentInfoState,
                        onCheckoutNavigationCallback,
                        onShowBagSaveForLaterBottomSheet,
                        onRenderEstimateDeliveryUi,
                        changedBits,
                        composer,
                        changed
                );
                return result;
            }
            case 9: {
                // Case 9 reads a ColumnScope from first and passes it as the leading argument,
                // followed by the four remaining slots in order.
                ColumnScope columnScope = (ColumnScope) first;
                AddPersonInfoCallback addPersonInfoCallback = (AddPersonInfoCallback) second;
                Composer composer = (Composer) o1;
                int changed = ((Integer) o2).intValue();
                PickupPersonContactState state = (PickupPersonContactState) third;
                ProfileState profile = (ProfileState) fourth;
                PickupPersonInfoViewModel pickupPersonInfoViewModel = (PickupPersonInfoViewModel) fifth;
                Object result = PickupPersonEmailPhoneViewKt.recomposePickupPersonEmailPhoneView(
                        columnScope,
                        addPersonInfoCallback,
                        state,
                        profile,
                        pickupPersonInfoViewModel,
                        changedBits,
                        composer,
                        changed
                );
                return result;
            }
            // From here through case 22, and in case 24 and the default, each branch drops the
            // value of o2, computes its flags from changedBits | 1, and returns Unit.INSTANCE.
            case 10: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                EnrollmentDataState uiState = (EnrollmentDataState) first;
                Function1 goBack = (Function1) second;
                EnrollmentViewModel viewModel = (EnrollmentViewModel) third;
                Function0 onEnrollClick = (Function0) fourth;
                EnrollmentDetailsErrorModel fieldName = (EnrollmentDetailsErrorModel) fifth;
                EnrollmentDetailsBodyViewKt.EnrollmentDetailsBody(
                        uiState,
                        goBack,
                        viewModel,
                        onEnrollClick,
                        fieldName,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedBits | 1)
                );
                return Unit.INSTANCE;
            }
            // Case 11 needs fourth and fifth to both be MutableState, so exchanging them at
            // construction compiles and hands the two states to EnrollmentDetailsStateHandler
            // swapped.
            case 11: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                EnrollmentDataState uiStae = (EnrollmentDataState) first;
                NavController navController = (NavController) second;
                EnrollmentViewModel viewModel = (EnrollmentViewModel) third;
                MutableState fieldErrorStateMap = (MutableState) fourth;
                MutableState dateErrorVisible = (MutableState) fifth;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                EnrollmentDetailsKt.EnrollmentDetailsStateHandler(
                        uiStae,
                        navController,
                        viewModel,
                        fieldErrorStateMap,
                        dateErrorVisible,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
            // Case 12 reads the String from first and passes it fourth, matching the layout
            // written by the selector-12 constructor.
            case 12: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                EnrollmentDataState stateAt = (EnrollmentDataState) second;
                Context clipboard = (Context) third;
                AppUrls annotatedString = (AppUrls) fourth;
                String uriHandler = (String) first;
                Function1 fontSize = (Function1) fifth;
                EnrollmentEmailScreenKt.EnrollmentEmailLinks(
                        stateAt,
                        clipboard,
                        annotatedString,
                        uriHandler,
                        fontSize,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedBits | 1)
                );
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                ProductSearchState productSearchListState = (ProductSearchState) first;
                FilterState filterDetails = (FilterState) second;
                FilterViewModel viewModel = (FilterViewModel) third;
                // Case 13 keeps slot order and argument order the same. Slot fourth must be a
                // MutableIntState here, not a plain MutableState.
                MutableIntState sortSelection = (MutableIntState) fourth;
                ProductListViewModel productListViewModel = (ProductListViewModel) fifth;
                FilterScreenKt.FilterResultsContent(
                        productSearchListState,
                        filterDetails,
                        viewModel,
                        sortSelection,
                        productListViewModel,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedBits | 1)
                );
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                // Case 14 puts the Pair from second in front, then the String from first, matching
                // the selector-14 constructor.
                Pair storePickupDetails = (Pair) second;
                String disclaimer = (String) first;
                Function1 findStore = (Function1) third;
                Function1 navigateToStoreLocator = (Function1) fourth;
                Function0 trackMakeAppointmentClick = (Function0) fifth;
                StorePickupOrderDetailsKt.StoreFulfillmentSection(
                        storePickupDetails,
                        disclaimer,
                        findStore,
                        navigateToStoreLocator,
                        trackMakeAppointmentClick,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedBits | 1)
                );
                return Unit.INSTANCE;
            }
            // In case 15, second and third are both Function1 and fourth and fifth are both
            // Function0, so each same-typed pair can be swapped without a cast failure.
            case 15: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                OtpPhoneNumberScreenParams otpPhoneNumberScreenParams = (OtpPhoneNumberScreenParams) first;
                Function1 personalInfoHandler = (Function1) second;
                Function1 paymentInfoHandler = (Function1) third;
                Function0 navigateToBilling = (Function0) fourth;
                Function0 backClickHandler = (Function0) fifth;
                OTPPhoneNumberScreenKt.OTPPhoneNumberScreenContent(
                        otpPhoneNumberScreenParams,
                        personalInfoHandler,
                        paymentInfoHandler,
                        navigateToBilling,
                        backClickHandler,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedBits | 1)
                );
                return Unit.INSTANCE;
            }
            // Case 16 puts the NavHostController in first and the SizeAvailabilitySections in
            // fifth. Case 17 instead expects the NavHostController in fifth and a String in first,
            // so one instance's slots cannot serve both selectors.
            case 16: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                NavHostController navController = (NavHostController) first;
                ReleasesState releasesState = (ReleasesState) second;
                AddPaymentState addPaymentState = (AddPaymentState) third;
                FullFillMentParams fullFillMentParams = (FullFillMentParams) fourth;
                SizeAvailabilitySections sizeAvailabilitySections = (SizeAvailabilitySections) fifth;
                FulfilmentSelectionSectionKt.fulfilmentSelectionSection(
                        navController,
                        releasesState,
                        addPaymentState,
                        fullFillMentParams,
                        sizeAvailabilitySections,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedBits | 1)
                );
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                ReleasesState releasesState = (ReleasesState) second;
                AddPaymentState addPaymentState = (AddPaymentState) third;
                FullFillMentParams fullFillMentParams = (FullFillMentParams) fourth;
                NavHostController navController = (NavHostController) fifth;
                // Case 17 takes the String from first and passes it as the last of the five
                // values.
                String initialLimit = (String) first;
                FulfilmentSelectionSectionKt.fulfilmentActions(
                        releasesState,
                        addPaymentState,
                        fullFillMentParams,
                        navController,
                        initialLimit,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedBits | 1)
                );
                return Unit.INSTANCE;
            }
            // Case 18 keeps slot order and argument order the same. Slot second is a Function0,
            // while third and fourth are both Function1.
            case 18: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                ReleasesEntryScreenContentParams params = (ReleasesEntryScreenContentParams) first;
                Function0 function0 = (Function0) second;
                Function1 sizeClick = (Function1) third;
                Function1 viewBag = (Function1) fourth;
                SizeAvailabilitySections sizeAvailabilitySections = (SizeAvailabilitySections) fifth;
                ReleasesEntryScreenExtKt.FulfilmentSection(
                        params,
                        function0,
                        sizeClick,
                        viewBag,
                        sizeAvailabilitySections,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedBits | 1)
                );
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                ShopLandingContentState shopLandingContentState = (ShopLandingContentState) first;
                ShopSubCategoriesCallBacks shopSubCategoriesCallBacks = (ShopSubCategoriesCallBacks) second;
                Function0 updateAutoCompleteSearchHistory = (Function0) third;
                Function1 showDefaultLandingScreen = (Function1) fourth;
                // Slot fifth is a Function2 in case 19, and all five values keep slot order.
                Function2 setAutoCompleteSearchHistory = (Function2) fifth;
                AemSearchResultsUiKt.AemSearchResults(
                        shopLandingContentState,
                        shopSubCategoriesCallBacks,
                        updateAutoCompleteSearchHistory,
                        showDefaultLandingScreen,
                        setAutoCompleteSearchHistory,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedBits | 1)
                );
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                SubCategorySection subCategories = (SubCategorySection) first;
                // Case 20 passes the List from fifth second, right after the SubCategorySection,
                // as the selector-20 constructor arranges.
                List cards = (List) fifth;
                Function1 updateGroupSelection = (Function1) second;
                CardTheme cardTheme = (CardTheme) third;
                Function1 triggerNavigation = (Function1) fourth;
                BrandGridKt.BrandSection(
                        subCategories,
                        cards,
                        updateGroupSelection,
                        cardTheme,
                        triggerNavigation,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedBits | 1)
                );
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                SubCategorySection section = (SubCategorySection) first;
                CardTheme groupSelectedStates = (CardTheme) second;
                List cardTheme = (List) fifth;
                // Case 21 passes the ComposableLambdaImpl from third as the fourth value, after
                // the List taken from fifth.
                ComposableLambdaImpl next = (ComposableLambdaImpl) third;
                Function1 brand = (Function1) fourth;
                BrandGridKt.BrandSectionContent(
                        section,
                        groupSelectedStates,
                        cardTheme,
                        next,
                        brand,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedBits | 1)
                );
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                // Case 22 passes the List from fifth first, then the Cta from second, then the
                // String from first.
                List cards = (List) fifth;
                Cta backgroundImageUrl = (Cta) second;
                String cta = (String) first;
                Function0 onCarouselCardClick = (Function0) third;
                Function1 onCtaTap = (Function1) fourth;
                ShopSubCategoriesScreenKt.productCarousel(
                        cards,
                        backgroundImageUrl,
                        cta,
                        onCarouselCardClick,
                        onCtaTap,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedBits | 1)
                );
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                List sizes = (List) fifth;
                State productDetails = (State) first;
                Function2 storeModeConfirmTryOnClicked = (Function2) second;
                SharedFlowImpl clearSelection = (SharedFlowImpl) third;
                SharedFlowImpl resetScroll = (SharedFlowImpl) fourth;
                // Case 23 passes changedBits as its own argument before the composer, and takes
                // the final flags from updateChangedFlags(1) alone. A stored value of 6 therefore
                // still yields updateChangedFlags(1) as the last argument.
                StoreModeSizeSelectionKt.StoreModeSizeSelection(
                        sizes,
                        productDetails,
                        storeModeConfirmTryOnClicked,
                        clearSelection,
                        resetScroll,
                        changedBits,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
            }
            // Case 24 needs three String slots followed by two Function0 slots, all passed in slot
            // order.
            case 24: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                String confirmedMessageTitle = (String) first;
                String tryOnConfirmedMessage = (String) second;
                String confirmedMessageDesc = (String) third;
                Function0 onConfirm = (Function0) fourth;
                Function0 onCancel = (Function0) fifth;
                TryOnConfirmedScreenKt.TryOnConfirmedContent(
                        confirmedMessageTitle,
                        tryOnConfirmedMessage,
                        confirmedMessageDesc,
                        onConfirm,
                        onCancel,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedBits | 1)
                );
                return Unit.INSTANCE;
            }
            // The default branch is reached by every selector not in 0 to 24. Slot fourth must be
            // a ComposableLambdaImpl and fifth a Modifier, or the casts throw.
            default: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                OtpVerificationArgs args = (OtpVerificationArgs) first;
                Function0 function0Third = (Function0) second;
                Function0 function0Fourth = (Function0) third;
                ComposableLambdaImpl function3Fifth = (ComposableLambdaImpl) fourth;
                Modifier modifier = (Modifier) fifth;
                PaymentUiSharedKt.ConfirmIdentityScreen(
                        args,
                        function0Third,
                        function0Fourth,
                        function3Fifth,
                        modifier,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedBits | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
