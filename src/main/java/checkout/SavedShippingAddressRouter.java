/*
 * Adapts two saved-address navigation calls to Kotlin's one-argument Function1, so the router can
 * be passed wherever such a callback is expected. The constructor stores the nav controller and
 * view model. invoke casts its argument to ShippingAddressData and forwards all three values to
 * the navigation function that variant selects. Each branch returns Unit.INSTANCE.
 */
package checkout;

import androidx.navigation.NavHostController;

import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.navigation.SavedShippingAddressNavigationKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressData;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SavedShippingAddressRouter implements Function1 {
   // Selects which navigation function invoke() delegates to.
   public final int variant;
   public final NavHostController navController;
   public final ShippingAddressViewModel viewModel;

   public SavedShippingAddressRouter(int variant, NavHostController navController, ShippingAddressViewModel viewModel) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.navController = navController;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.variant) {
      case 0:
         ShippingAddressData data = (ShippingAddressData)input;
         SavedShippingAddressNavigationKt.navigateToShippingAddressFromMyAddresses(this.viewModel, this.navController, data);
         return Unit.INSTANCE;
      // Every variant other than 0, not just 1, takes the saved-address path. An argument that is
      // not a ShippingAddressData throws ClassCastException at the cast.
      default:
         ShippingAddressData addressData = (ShippingAddressData)input;
         SavedShippingAddressNavigationKt.navigateToShippingAddressFromSavedAddress(this.viewModel, this.navController, addressData);
         return Unit.INSTANCE;
      }
   }
}
