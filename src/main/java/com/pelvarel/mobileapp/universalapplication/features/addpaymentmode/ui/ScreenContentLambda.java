/*
 * Composable content lambda that can render any of four screens, sharing seven untyped Object
 * slots between them. Each constructor sets a fixed variant from 0 to 3 and stores its arguments
 * in the slots in its own layout. invoke then casts the slots back and calls PaymentMethodScreen,
 * SearchScreen, ScrollableImageCard or ShopLandingContent. A slot's type therefore depends on the
 * variant, so a constructor's layout and its matching branch in invoke must change together. The
 * Composer comes from the first invoke argument, and the change mask is always built from the
 * constant 1.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse;
import com.pelvarel.mobileapp.core.database.entity.Store;
import com.pelvarel.mobileapp.core.domain.shop.model.ShopData;
import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel;
import com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FLXViewModel;
import com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel.PopularSearchViewModel;
import com.pelvarel.mobileapp.universalapplication.features.search.ui.SearchScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel;
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks;
import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.CardTheme;
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState;
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.HorizontalScrollableImagesComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.ShopLandingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
   // Selects which lambda body runs.
   public final int variant;
   /**
    * Slots are named by position, not meaning; what each holds depends on the constructor that set
    * variant, and a mismatched cast in invoke throws ClassCastException.
    */
   public final Object fifth;
   public final Object first;
   public final Object fourth;
   public final Object seventh;
   public final Object second;
   public final Object sixth;
   public final Object third;

   /**
    * Variant 1, the search screen: the slots run first to seventh in parameter order, from
    * navController through onResult.
    */
   public ScreenContentLambda(NavController navController, ShopLandingContentState contentState, SearchViewModel searchViewModel, PopularSearchViewModel popularSearchViewModel, Function1 onSearch, Function0 onBack, Function1 onResult, int changed) {
      this.variant = 1;
      this.first = navController;
      this.second = contentState;
      this.third = searchViewModel;
      this.fourth = popularSearchViewModel;
      this.fifth = onSearch;
      this.sixth = onBack;
      this.seventh = onResult;
   }

   /**
    * Variant 0, the payment-method screen: arguments are not stored in order, with onBack in
    * sixth, onContinue in second and bagResponse in third.
    */
   public ScreenContentLambda(NavController navController, Function0 onBack, UpdateBagResponse bagResponse, Function0 onContinue, MainViewModel mainViewModel, EstimateDeliveryViewModel estimateDeliveryViewModel, AddPaymentViewModel addPaymentViewModel, int changed) {
      this.variant = 0;
      this.first = navController;
      this.sixth = onBack;
      this.third = bagResponse;
      this.second = onContinue;
      this.fourth = mainViewModel;
      this.fifth = estimateDeliveryViewModel;
      this.seventh = addPaymentViewModel;
   }

   /**
    * Variant 3, the shop landing content: callBacks goes to sixth and title to second, which
    * shifts contentState, flxViewModel and onSelect to third, fourth and fifth.
    */
   public ScreenContentLambda(ShopData shopData, ShopSubCategoriesCallBacks callBacks, String title, ShopLandingContentState contentState, FLXViewModel flxViewModel, Function1 onSelect, Store store, int changed) {
      this.variant = 3;
      this.first = shopData;
      this.sixth = callBacks;
      this.second = title;
      this.third = contentState;
      this.fourth = flxViewModel;
      this.fifth = onSelect;
      this.seventh = store;
   }

   /**
    * Variant 2, the scrollable image card: only the last two are swapped, with textStyle in
    * seventh and onClick in sixth.
    */
   public ScreenContentLambda(CardTheme cardTheme, String title, String subtitle, String imageUrl, Modifier modifier, TextStyle textStyle, Function0 onClick, int changed) {
      this.variant = 2;
      this.first = cardTheme;
      this.second = title;
      this.third = subtitle;
      this.fourth = imageUrl;
      this.fifth = modifier;
      this.seventh = textStyle;
      this.sixth = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Only the four constructors set variant, so the cases cover 0, 1 and 2, and default serves
      // variant 3.
      switch (this.variant) {
         case 0:
            {
               Composer composer = (Composer) composerArg;
               ((Integer) changedArg).getClass();
               int flags = RecomposeScopeImplKt.updateChangedFlags(1);
               EstimateDeliveryViewModel estimateDeliveryViewModel = (EstimateDeliveryViewModel) this.fifth;
               AddPaymentViewModel addPaymentViewModel = (AddPaymentViewModel) this.seventh;
               // Slots are read back as first, sixth, third, second, fourth, fifth, seventh, which
               // restores the constructor's parameter order for PaymentMethodScreen.
               PaymentMethodScreenKt.PaymentMethodScreen((NavController) this.first, (Function0) this.sixth, (UpdateBagResponse) this.third,
                     (Function0) this.second, (MainViewModel) this.fourth, estimateDeliveryViewModel, addPaymentViewModel, composer, flags);
               return Unit.INSTANCE;
            }
         case 1:
            {
               Composer composer = (Composer) composerArg;
               ((Integer) changedArg).getClass();
               int flags = RecomposeScopeImplKt.updateChangedFlags(1);
               ShopLandingContentState contentState = (ShopLandingContentState) this.second;
               Function0 onBack = (Function0) this.sixth;
               Function1 onResult = (Function1) this.seventh;
               // Slots map straight through in order here, since the variant-1 constructor stored
               // them sequentially.
               SearchScreenKt.SearchScreen((NavController) this.first, contentState, (SearchViewModel) this.third,
                     (PopularSearchViewModel) this.fourth, (Function1) this.fifth, onBack, onResult, composer, flags);
               return Unit.INSTANCE;
            }
         case 2:
            {
               Composer composer = (Composer) composerArg;
               ((Integer) changedArg).getClass();
               int flags = RecomposeScopeImplKt.updateChangedFlags(1);
               CardTheme cardTheme = (CardTheme) this.first;
               String title = (String) this.second;
               String subtitle = (String) this.third;
               String imageUrl = (String) this.fourth;
               TextStyle textStyle = (TextStyle) this.seventh;
               Function0 onClick = (Function0) this.sixth;
               // textStyle (seventh) is passed before onClick (sixth), undoing the swap made in
               // the variant-2 constructor.
               HorizontalScrollableImagesComponentKt.ScrollableImageCard(cardTheme, title, subtitle, imageUrl, (Modifier) this.fifth, textStyle, onClick, composer, flags);
               return Unit.INSTANCE;
            }
         default:
            {
               Composer composer = (Composer) composerArg;
               ((Integer) changedArg).getClass();
               int flags = RecomposeScopeImplKt.updateChangedFlags(1);
               String title = (String) this.second;
               Function1 onSelect = (Function1) this.fifth;
               Store store = (Store) this.seventh;
               // Slots are read as first, sixth, second, third, fourth, fifth, seventh to rebuild
               // the variant-3 constructor's parameter order.
               ShopLandingScreenKt.ShopLandingContent((ShopData) this.first, (ShopSubCategoriesCallBacks) this.sixth, title,
                     (ShopLandingContentState) this.third, (FLXViewModel) this.fourth, onSelect, store, composer, flags);
               return Unit.INSTANCE;
            }
      }
   }
}
