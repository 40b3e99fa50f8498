/*
 * Produces, on each invoke(), a value chosen by the integer kind fixed at construction. The value
 * is one of three things: a list serializer for a model collection, a ProductWinnerScreenParams,
 * or an ObjectSerializer for one of the singleton navigation routes. kind never changes after
 * construction, so an instance always yields the same sort of value, though every call builds a
 * new object. Kinds 0 to 28 have explicit cases, and anything else falls to default, which gives
 * the ProfileRoute serializer.
 */
package navigation.serialization;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.pelvarel.mobileapp.core.data.shoppingprefs.models.Category;
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.ShoppingPrefRequest;
import com.pelvarel.mobileapp.core.data.storelocator.model.Address;
import com.pelvarel.mobileapp.core.data.storelocator.model.SkusProcedure;
import com.pelvarel.mobileapp.core.data.storelocator.model.Store;
import com.pelvarel.mobileapp.universalapplication.features.winner.localprovider.LocalProductWinnerProviderKt;
import com.pelvarel.mobileapp.universalapplication.features.winner.localprovider.ProductWinnerScreenParams;
import com.pelvarel.mobileapp.universalapplication.navigation.AccountDetailsRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.AccountParentRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.AddGiftPaymentMethodRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.AppSettingsRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.BagParentRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.ChangePasswordRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.CoreComponentsRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.CountrySelectionRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentDetailsRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentEmailRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentPasswordDetailsRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.EnvironmentManagerRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.Filter;
import com.pelvarel.mobileapp.universalapplication.navigation.FirstLastNameConfirmationRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.FlxCashRewardsRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.FlxDashboardRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.FlxRedeemRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.FlxRewardsWalletRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.HelpAndContactRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.NewFeaturesRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.NotificationEntryRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.PaymentRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.PostEnrollmentSuccessScreenRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.PrivacyRoute;
import com.pelvarel.mobileapp.universalapplication.navigation.ProfileRoute;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * invoke() returns plain Object because the results differ in type: most cases give serializers,
 * but case 4 gives a ProductWinnerScreenParams built with both arguments null.
 */
public final class NavigationSerializerFactory implements Function0 {
    // Selects which value invoke() produces.
    public final int kind;

    /**
     * No range check is made here; an out-of-range kind only matters in invoke(), which routes it
     * to default.
     */
    public NavigationSerializerFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Dispatches on kind with a single switch and reads no other state, so calls are independent
     * of each other and of call order.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case builds a fresh object with new, so two calls with the same kind return
        // distinct instances that behave alike.
        switch (this.kind) {
            case 0:
                ShoppingPrefRequest.Companion companion = ShoppingPrefRequest.Companion;
                // The element serializer comes from Category.Companion.serializer(); the list
                // serializer encodes elements in list order and decodes into an ArrayList.
                return new ArrayListSerializer(Category.Companion.serializer());
            case 1:
                // Address.linesRaw
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 2:
                // LaunchStoresResponse.stores
                return new ArrayListSerializer(Store.Companion.serializer());
            case 3:
                // Store.skusProcedures
                return new ArrayListSerializer(SkusProcedure.Companion.serializer());
            case 4:
                ProvidableCompositionLocal<ProductWinnerScreenParams> providableCompositionLocal = LocalProductWinnerProviderKt.getLocalProductWinner();
                return new ProductWinnerScreenParams(null, null);
            case 5:
                // From here on, each case wraps a route's singleton INSTANCE in an
                // ObjectSerializer. The string is the serial name in the descriptor, written as
                // the class's full name, and the empty Annotation array gives the descriptor no
                // annotations. Encoding writes an empty structure and decoding returns that same
                // INSTANCE, so kind 5 always round-trips to AccountDetailsRoute.INSTANCE.
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.AccountDetailsRoute", AccountDetailsRoute.INSTANCE, new Annotation[0]);
            case 6:
                // Kind 6 pairs AccountParentRoute with its own full name; on each line the string
                // and the INSTANCE must name the same class.
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.AccountParentRoute", AccountParentRoute.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.AddGiftPaymentMethodRoute", AddGiftPaymentMethodRoute.INSTANCE, new Annotation[0]);
            case 8:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.AppSettingsRoute", AppSettingsRoute.INSTANCE, new Annotation[0]);
            case 9:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.BagParentRoute", BagParentRoute.INSTANCE, new Annotation[0]);
            case 10:
                // Each serial name must track its class: renaming ChangePasswordRoute without
                // editing this string keeps the descriptor under the old name.
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.ChangePasswordRoute", ChangePasswordRoute.INSTANCE, new Annotation[0]);
            case 11:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.CoreComponentsRoute", CoreComponentsRoute.INSTANCE, new Annotation[0]);
            case 12:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.CountrySelectionRoute", CountrySelectionRoute.INSTANCE, new Annotation[0]);
            case 13:
                // Kinds 13 to 15 are the three Enrollment routes, in the order details, email and
                // password details.
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentDetailsRoute", EnrollmentDetailsRoute.INSTANCE, new Annotation[0]);
            case 14:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentEmailRoute", EnrollmentEmailRoute.INSTANCE, new Annotation[0]);
            case 15:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentPasswordDetailsRoute", EnrollmentPasswordDetailsRoute.INSTANCE, new Annotation[0]);
            case 16:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.EnvironmentManagerRoute", EnvironmentManagerRoute.INSTANCE, new Annotation[0]);
            case 17:
                // Kind 17 maps to Filter, the only object here whose name has no Route suffix; its
                // serial name is still its full class name.
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.Filter", Filter.INSTANCE, new Annotation[0]);
            case 18:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.FirstLastNameConfirmationRoute", FirstLastNameConfirmationRoute.INSTANCE, new Annotation[0]);
            case 19:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.FlxCashRewardsRoute", FlxCashRewardsRoute.INSTANCE, new Annotation[0]);
            case 20:
                // Kinds 19 to 22 cover the four Flx routes in the order cash rewards, dashboard,
                // redeem and rewards wallet; moving a case changes the route a given kind
                // produces.
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.FlxDashboardRoute", FlxDashboardRoute.INSTANCE, new Annotation[0]);
            case 21:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.FlxRedeemRoute", FlxRedeemRoute.INSTANCE, new Annotation[0]);
            case 22:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.FlxRewardsWalletRoute", FlxRewardsWalletRoute.INSTANCE, new Annotation[0]);
            case 23:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.HelpAndContactRoute", HelpAndContactRoute.INSTANCE, new Annotation[0]);
            case 24:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.NewFeaturesRoute", NewFeaturesRoute.INSTANCE, new Annotation[0]);
            case 25:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.NotificationEntryRoute", NotificationEntryRoute.INSTANCE, new Annotation[0]);
            case 26:
                // Kind 26 gives PaymentRoute's serializer, which decodes to PaymentRoute.INSTANCE.
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.PaymentRoute", PaymentRoute.INSTANCE, new Annotation[0]);
            case 27:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.PostEnrollmentSuccessScreenRoute", PostEnrollmentSuccessScreenRoute.INSTANCE, new Annotation[0]);
            case 28:
                // Kind 28 is the last explicit case; kind 29 and every higher or negative value
                // reach default.
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.PrivacyRoute", PrivacyRoute.INSTANCE, new Annotation[0]);
            default:
                // ProfileRoute has no number of its own, so it is also the result for any
                // unexpected kind.
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.navigation.ProfileRoute", ProfileRoute.INSTANCE, new Annotation[0]);
        }
    }
}
