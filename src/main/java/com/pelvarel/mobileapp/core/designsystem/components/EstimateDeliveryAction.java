/*
 * Wraps up to three object arguments and one int so that a composable can be re-run later through
 * the two-argument Function2 form, taking a Composer and an Int. The lambdaId set at construction
 * picks the branch. Ids 0 to 28 each call a different composable, and any other id falls through
 * to the popular-search list. In each branch invoke casts the stored Objects back to the exact
 * parameter types of that callee, so a wrong pairing of id and arguments is only caught as a
 * ClassCastException when invoke runs. Most branches set the low bit of intArg, pass it through
 * updateChangedFlags as the callee's flags, and return Unit. Branches 6 and 7 and branch 24 handle
 * intArg differently.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.common.exception.Failure;
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem;
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.PickUpPersonInfo;
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse;
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse;
import com.pelvarel.mobileapp.core.data.orderdetails.model.PaymentAuthorization;
import com.pelvarel.mobileapp.core.data.search.model.Badges;
import com.pelvarel.mobileapp.core.data.search.model.Facet;
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi;
import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.common.AppUrls;
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState;
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui.PaymentMethodScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui.PaymentMethodViewUIData;
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagWithItemScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BottomSheetColoradoFeeComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.RecentlyViewedProductsSectionKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutNavigationCallback;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentSectionKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui.PickupPersonEditViewKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.SelectedPaymentManager;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.EnrollmentPasswordKt;
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.FilterItemRadioGroupKt;
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.FilterListComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.SizeSelectionComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel;
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel;
import com.pelvarel.mobileapp.universalapplication.features.login.ui.SignInScreenData;
import com.pelvarel.mobileapp.universalapplication.features.login.ui.SignInScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.login.ui.SignInScreenParams;
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.navigation.OrderConfirmedScreenCallbacks;
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.ui.OrderConfirmedSectionKt;
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.ui.OrderDetailsComponentParams;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.OrderDetailsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.StorePickupOrderDetailsKt;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsState;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsViewModel;
import com.pelvarel.mobileapp.universalapplication.features.payment.callback.AddCreditPaymentCallback;
import com.pelvarel.mobileapp.universalapplication.features.payment.state.EditPaymentState;
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.AddCreditCardInfoScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.EditPaymentCardScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.PaymentScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel;
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.GiftCardComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsCallbacks;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsParams;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsUiParams;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.VerticalProductCardComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.FulfilmentSelectionSectionKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.FullFillMentParams;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesEntryScreenContentParams;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesEntryScreenExtKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.utils.SizeAvailabilitySections;
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.EditEntriesUiKt;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesPDPScreenContentParams;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.StartEntryUiKt;
import com.pelvarel.mobileapp.universalapplication.features.search.ui.PopularSearchKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Each instance is bound to one callee for its whole life, because lambdaId and the argument
 * fields are final and invoke only reads them.
 */
public final class EstimateDeliveryAction implements Function2 {
   /**
    * Selects the switch branch in invoke. Any value other than 0 to 28, including negatives,
    * reaches the default branch.
    */
   public final int lambdaId;
   /**
    * The meaning of the three object slots depends on lambdaId. For example, firstArg is a
    * Function0 in branch 0, a List in branch 5 and a ColumnScope receiver in branch 3.
    */
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   /**
    * In most branches this holds the caller's changed flags. Branch 24 passes it to ProductImage
    * as a plain int argument. Branches 6 and 7 forward it unmodified next to the incoming Int.
    */
   public final int intArg;

   /**
    * The parameters come in the order second, third, first, so the Function0 lands in firstArg.
    * For example, new EstimateDeliveryAction(sheetState, content, onDismiss, 0, 0) stores
    * onDismiss in firstArg, and branch 0 then passes onDismiss as the first CommonBottomSheet
    * argument.
    */
   public EstimateDeliveryAction(Object secondArg, Object thirdArg, Function0 firstArg, int intArg, int lambdaId) {
      this.lambdaId = lambdaId;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.firstArg = firstArg;
      this.intArg = intArg;
   }

   /**
    * Takes the flags and the id before the three objects, and stores the objects in the same order
    * as the fields.
    */
   public EstimateDeliveryAction(int intArg, int lambdaId, Object firstArg, Object secondArg, Object thirdArg) {
      this.lambdaId = lambdaId;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.intArg = intArg;
   }

   // Product card image lambda; the trailing changed flags are not stored.
   public EstimateDeliveryAction(String imageUrl, Badges badges, AEMProductsUi product, int intArg, int changed) {
      // The id is fixed at 24, so objects built this way always reach the ProductImage branch.
      // intArg here is a product-card value, not a flags word.
      this.lambdaId = 24;
      this.firstArg = imageUrl;
      this.secondArg = badges;
      this.thirdArg = product;
      this.intArg = intArg;
   }

   /**
    * The Composer argument is handed to the chosen callee. The Int argument is unboxed in every
    * branch, so a non-Number throws. Its value is used only by branches 6 and 7.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.lambdaId) {
      case 0: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // Setting bit 0 before the pass means an intArg of 4 goes in as 5, while an intArg of 5
         // is left as 5.
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         ComposableLambdaImpl content = (ComposableLambdaImpl)this.thirdArg;
         // Branch 0 needs firstArg as a Function0, secondArg as a SheetState and thirdArg as a
         // ComposableLambdaImpl, matching the first constructor's (secondArg, thirdArg, firstArg)
         // order.
         CommonBottomSheetComponentKt.CommonBottomSheet((Function0)this.firstArg, (SheetState)this.secondArg, content, composer, flags);
         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         // The callee takes the dialog params from secondArg first, then the String from thirdArg,
         // and only then the Function0 from firstArg.
         FLErrorDialogKt.ErrorDialog((ErrorDialogParams)this.secondArg, (String)this.thirdArg, (Function0)this.firstArg, composer, flags);
         return Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         // As in branch 1, the Function0 stored in firstArg is passed last, after the view data
         // and the NavController.
         PaymentMethodScreenKt.paymentMethodContent((PaymentMethodViewUIData)this.secondArg, (NavController)this.thirdArg, (Function0)this.firstArg, composer, flags);
         return Unit.INSTANCE;
      }
      case 3: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         // firstArg must be the ColumnScope the section is laid out in, since
         // FulfilmentItemSection takes it as its first argument.
         BagWithItemScreenKt.FulfilmentItemSection((ColumnScope)this.firstArg, (CartItem)this.secondArg, (Function1)this.thirdArg, composer, flags);
         return Unit.INSTANCE;
      }
      case 4: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         // The Function0, the navigation callback and the AppUrls are passed in field order.
         BottomSheetColoradoFeeComponentKt.ColoradoFeeBottomSheet((Function0)this.firstArg, (CheckoutNavigationCallback)this.secondArg, (AppUrls)this.thirdArg, composer, flags);
         return Unit.INSTANCE;
      }
      case 5: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         // The List of products comes first, followed by the NavController and a Function2 taken
         // from thirdArg.
         RecentlyViewedProductsSectionKt.RecentlyViewedProducts((List)this.firstArg, (NavController)this.secondArg, (Function2)this.thirdArg, composer, flags);
         return Unit.INSTANCE;
      }
      case 6: {
         Composer composer = (Composer)composerArg;
         // Unlike most branches, the incoming changed value is kept here instead of being
         // discarded.
         int changed = ((Number)changedArg).intValue();
         // No bit is set and updateChangedFlags is not called. Both intArg and the incoming
         // changed value go to the callee as they are, and its return value is passed back instead
         // of Unit.
         return PaymentSectionKt.addedGiftCardSectionLambda((UpdateBagResponse)this.firstArg, (String)this.secondArg, (SelectedPaymentManager)this.thirdArg, this.intArg, composer, changed);
      }
      case 7: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         // Same forwarding pattern as branch 6: intArg raw, the incoming changed value raw, and
         // the callee's own result returned.
         return PickupPersonEditViewKt.invokePickupPersonEditView((PickUpPersonInfo)this.firstArg, (UpdateBagResponse)this.secondArg, (Function2)this.thirdArg, this.intArg, composer, changed);
      }
      case 8: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         Function0 secondAction = (Function0)this.secondArg;
         Function0 thirdAction = (Function0)this.thirdArg;
         // Three Function0 actions are passed in field order. Swapping two of them would still
         // compile, so the field positions alone decide which action lands in which parameter.
         EnrollmentPasswordKt.EnrollmentPasswordContent((Function0)this.firstArg, secondAction, thirdAction, composer, flags);
         return Unit.INSTANCE;
      }
      case 9: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         MutableState selection = (MutableState)this.secondArg;
         Function2 onSelected = (Function2)this.thirdArg;
         // The same MutableState instance from secondArg is passed on every invoke, so changes
         // made through it persist across invocations.
         FilterItemRadioGroupKt.FilterItemRadioGroup((Facet)this.firstArg, selection, onSelected, composer, flags);
         return Unit.INSTANCE;
      }
      case 10: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         Function1 callback = (Function1)this.secondArg;
         Modifier modifier = (Modifier)this.thirdArg;
         // The FilterViewModel comes from firstArg, and the Modifier from thirdArg is passed last
         // before the composer.
         FilterListComponentKt.FilterListComponent((FilterViewModel)this.firstArg, callback, modifier, composer, flags);
         return Unit.INSTANCE;
      }
      case 11: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         MutableState selection = (MutableState)this.secondArg;
         Function4 onSelected = (Function4)this.thirdArg;
         // Like branch 9 this takes a Facet and a MutableState, but here thirdArg must be a
         // Function4 instead of a Function2.
         SizeSelectionComponentKt.SizeGroupedView((Facet)this.firstArg, selection, onSelected, composer, flags);
         return Unit.INSTANCE;
      }
      case 12: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         // The sign-in data, the ForgotPasswordViewModel and the screen params are passed in field
         // order.
         SignInScreenKt.SignInButtons((SignInScreenData)this.firstArg, (ForgotPasswordViewModel)this.secondArg, (SignInScreenParams)this.thirdArg, composer, flags);
         return Unit.INSTANCE;
      }
      case 13: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         // The order data, callbacks and component params are passed in field order.
         OrderConfirmedSectionKt.OrderDetailsContent((PlaceOrderData)this.firstArg, (OrderConfirmedScreenCallbacks)this.secondArg, (OrderDetailsComponentParams)this.thirdArg, composer, flags);
         return Unit.INSTANCE;
      }
      case 14: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         // secondArg and thirdArg are both Strings, so swapping them at construction would compile
         // but hand the callee the values in the wrong positions.
         OrderConfirmedSectionKt.RoktEmbeddedLayout((PlaceOrderData)this.firstArg, (String)this.secondArg, (String)this.thirdArg, composer, flags);
         return Unit.INSTANCE;
      }
      case 15: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         // The view model, its state and the specific PaymentAuthorization item are passed in
         // field order.
         OrderDetailsScreenKt.PaymentAuthorizationItem((OrderDetailsViewModel)this.firstArg, (OrderDetailsState)this.secondArg, (PaymentAuthorization)this.thirdArg, composer, flags);
         return Unit.INSTANCE;
      }
      case 16: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         Function1 callback = (Function1)this.thirdArg;
         // The order here is secondArg (the String), then thirdArg (the Function1), then firstArg
         // (the Function0).
         StorePickupOrderDetailsKt.TrackingLinkButton((String)this.secondArg, callback, (Function0)this.firstArg, composer, flags);
         return Unit.INSTANCE;
      }
      case 17: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         // The state, the callback and the Modifier are passed in field order.
         AddCreditCardInfoScreenKt.CardFormContent((AddPaymentState)this.firstArg, (AddCreditPaymentCallback)this.secondArg, (Modifier)this.thirdArg, composer, flags);
         return Unit.INSTANCE;
      }
      case 18: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         List items = (List)this.thirdArg;
         Function0 onDismiss = (Function0)this.firstArg;
         // FailureDialog receives the Failure from secondArg, then the List from thirdArg, then
         // the dismiss action from firstArg.
         AddCreditCardInfoScreenKt.FailureDialog((Failure)this.secondArg, items, onDismiss, composer, flags);
         return Unit.INSTANCE;
      }
      case 19: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         EditPaymentViewModel viewModel = (EditPaymentViewModel)this.thirdArg;
         // The EditPaymentViewModel held in thirdArg is passed last, after the state and the
         // String.
         EditPaymentCardScreenKt.PaymentFields((EditPaymentState)this.firstArg, (String)this.secondArg, viewModel, composer, flags);
         return Unit.INSTANCE;
      }
      case 20: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         Function1 callback = (Function1)this.secondArg;
         // CardList takes the flags and the composer first, then the List, the Function0 and the
         // Function1. This is the reverse of the usual trailing position.
         PaymentScreenKt.CardList(flags, composer, (List)this.thirdArg, (Function0)this.firstArg, callback);
         return Unit.INSTANCE;
      }
      case 21: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         // The params, state and callbacks are passed in field order.
         GiftCardComponentKt.GiftCardForm((ProductDetailsParams)this.firstArg, (ProductDetailsState)this.secondArg, (ProductDetailsCallbacks)this.thirdArg, composer, flags);
         return Unit.INSTANCE;
      }
      case 22: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         // The cast to Integer lets a null firstArg through as null, so any null case is left to
         // RewardsSection.
         ProductDetailsKt.RewardsSection((Integer)this.firstArg, (ProductDetailsCallbacks)this.secondArg, (MainViewModel)this.thirdArg, composer, flags);
         return Unit.INSTANCE;
      }
      case 23: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         // The state, the UI params and the MainViewModel are passed in field order.
         ProductDetailsScreenKt.ProductDetailsContent((ProductDetailsState)this.firstArg, (ProductDetailsUiParams)this.secondArg, (MainViewModel)this.thirdArg, composer, flags);
         return Unit.INSTANCE;
      }
      case 24: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // The flags are built from the constant 1, not from intArg, because intArg carries a
         // value in this branch. An intArg of 3, for example, has no effect on the flags.
         int flags = RecomposeScopeImplKt.updateChangedFlags(1);
         AEMProductsUi product = (AEMProductsUi)this.thirdArg;
         int value = this.intArg;
         // intArg reaches ProductImage as its fourth argument, after the image URL, badges and
         // product.
         VerticalProductCardComponentKt.ProductImage((String)this.firstArg, (Badges)this.secondArg, product, value, composer, flags);
         return Unit.INSTANCE;
      }
      case 25: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         // The releases state, the fulfilment params and the String are passed in field order.
         FulfilmentSelectionSectionKt.pickupStoresSection((ReleasesState)this.firstArg, (FullFillMentParams)this.secondArg, (String)this.thirdArg, composer, flags);
         return Unit.INSTANCE;
      }
      case 26: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         // The view model, the screen params and the size sections are passed in field order.
         ReleasesEntryScreenExtKt.SizeSections((ReleasesViewModel)this.firstArg, (ReleasesEntryScreenContentParams)this.secondArg, (SizeAvailabilitySections)this.thirdArg, composer, flags);
         return Unit.INSTANCE;
      }
      case 27: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         // The saved address, the PDP state and the screen params are passed in field order.
         EditEntriesUiKt.ShipToMeSection((SavedShippingAddressResponse)this.firstArg, (ReleasesPDPState)this.secondArg, (ReleasesPDPScreenContentParams)this.thirdArg, composer, flags);
         return Unit.INSTANCE;
      }
      case 28: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         ReleasesPDPScreenContentParams params = (ReleasesPDPScreenContentParams)this.thirdArg;
         Function0 onClick = (Function0)this.firstArg;
         // StartEntryUi receives the Function1 from secondArg first, then the params from
         // thirdArg, then the Function0 from firstArg.
         StartEntryUiKt.StartEntryUi((Function1)this.secondArg, params, onClick, composer, flags);
         return Unit.INSTANCE;
      }
      // Any lambdaId not matched above ends here, so an unexpected id runs PopularSearch and fails
      // on its casts if the stored objects do not fit.
      default: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
         Function1 firstCallback = (Function1)this.secondArg;
         Function1 secondCallback = (Function1)this.thirdArg;
         // The two Function1 callbacks come from secondArg and thirdArg in that order, after the
         // List from firstArg.
         PopularSearchKt.PopularSearch((List)this.firstArg, firstCallback, secondCallback, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
