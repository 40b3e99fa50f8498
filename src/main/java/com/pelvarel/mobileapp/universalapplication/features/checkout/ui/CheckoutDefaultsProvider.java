/*
 * Supplies zero-argument values and actions chosen by the variant. These include sealed and
 * per-object serializers for the payment types, actions from the place-order section, route and
 * string-list serializers for store mode, serializers from the bag model classes, and debug log
 * lines for filter footers. Some branches return Unit and two always throw. Only the variant is
 * stored, yet the branches for 23 to 25 build a new serializer object on every call. Variants 0 to
 * 28 each have a branch, and every other value falls to the default.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import com.pelvarel.mobileapp.core.common.logging.FlxLog;
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.LoyaltyInfo;
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.ServiceMessage;
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.EnrollmentNavGraphKt;
import com.pelvarel.mobileapp.universalapplication.features.permissions.navigation.PermissionsNavGraphKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.config.ProductTryOns;
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeDestinations;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class CheckoutDefaultsProvider implements Function0 {
    public final int variant;

    public CheckoutDefaultsProvider(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Held once so the logging and static-read branches can share it as their return value.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                return ComposableSingletons$BillingAddressViewKt.lambda2$lambda0();
            case 1:
                return HandlePlaceOrderErrorKt.HandlePlaceOrderError$lambda0();
            case 2:
                // Variants 2 to 11 map one-to-one onto PaymentType serializers. Variant 2 gives
                // the serializer for the sealed type, and 3 to 11 each give the serializer of one
                // object subtype.
                return PaymentType.sealedSerializer();
            case 3:
                return PaymentType.Clearpay.objectSerializer();
            case 4:
                return PaymentType.GPay.objectSerializer();
            case 5:
                return PaymentType.GiftCard.objectSerializer();
            case 6:
                return PaymentType.IDeal.objectSerializer();
            case 7:
                return PaymentType.Klarna.objectSerializer();
            case 8:
                return PaymentType.None.objectSerializer();
            case 9:
                return PaymentType.PayPalPayLater.objectSerializer();
            case 10:
                return PaymentType.Paypal.objectSerializer();
            case 11:
                return PaymentType.Sofort.objectSerializer();
            case 12:
                // Variants 12 to 15 return whatever the place-order section helpers return.
                return PlaceOrderSectionKt.noOpUnit();
            case 13:
                return PlaceOrderSectionKt.defaultAction();
            case 14:
                return PlaceOrderSectionKt.fallbackAction();
            case 15:
                return PlaceOrderSectionKt.placeholderAction();
            case 16: {
                // Reading the static field makes sure the nav graph file is initialized
                StaticProvidableCompositionLocal compositionLocal = EnrollmentNavGraphKt.EnrollmentNavLocal;
                // This branch never returns normally, and any caller that invokes it gets an
                // IllegalStateException with this message.
                throw new IllegalStateException("No StringConfig found");
            }
            case 17: {
                // Performs the same static read as variant 16, but here the call completes and
                // yields Unit.
                StaticProvidableCompositionLocal compositionLocal = EnrollmentNavGraphKt.EnrollmentNavLocal;
                return unit;
            }
            case 18:
                // Variants 18 and 22 only write a debug log line naming the filter screen or the
                // product list screen, and then return Unit.
                FlxLog.debug("FilterScreen", "onApply MultiSelection-FilterFooterComponent", null);
                return unit;
            case 19:
                // The int is boxed to an Integer because invoke returns Object.
                return 2;
            case 20: {
                int graphId = PermissionsNavGraphKt.permissionsNavGraphId;
                // Like variant 16, this reads a static value and then always throws the same
                // exception.
                throw new IllegalStateException("No StringConfig found");
            }
            case 21:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 22:
                FlxLog.debug("ProductListScreen", "onApply MultiSelection-FilterFooterComponent", null);
                return unit;
            case 23:
                ProductTryOns.Companion companion = ProductTryOns.Companion;
                // Reads ProductTryOns.Companion and then returns a serializer for a list of
                // strings.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 24:
                // The serial name is the fully qualified route name and the class annotations
                // array is empty. Variant 25 repeats the pattern for the filter route.
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeDestinations.StoreModeBarcodeScanRoute", StoreModeDestinations.StoreModeBarcodeScanRoute.INSTANCE, new Annotation[0]);
            case 25:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeDestinations.StoreModeFilterRoute", StoreModeDestinations.StoreModeFilterRoute.INSTANCE, new Annotation[0]);
            case 26:
                // Variants 26 to 28 and the default return serializers exposed by the bag model
                // classes.
                return LoyaltyInfo.couponsSerializer();
            case 27:
                return ServiceMessage.removedCartItemsSerializer();
            case 28:
                return UpdateBagResponse.getAppliedCouponsSerializer();
            default:
                // Reached by variant 29 or any other value not listed, including negative values.
                return UpdateBagResponse.getAppliedOrderPromotionsSerializer();
        }
    }
}
