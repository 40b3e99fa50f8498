/*
 * Maps a fixed integer code to one static factory call on a model class from the order details,
 * payment, product page and releases packages, and exposes that call as a no-argument Kotlin
 * function. The code is set once in the constructor and the field is final, so every invoke() on
 * one instance calls the same factory. Instances share no state.
 */
package app.generated.support;

import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailResponse;
import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailsPayment;
import com.pelvarel.mobileapp.core.data.orderdetails.model.PaymentAuth;
import com.pelvarel.mobileapp.core.data.payment.model.SavedCardsResponse;
import com.pelvarel.mobileapp.core.data.pdp.model.ImageUrl;
import com.pelvarel.mobileapp.core.data.pdp.model.Model;
import com.pelvarel.mobileapp.core.data.pdp.model.ProductCoreResponse;
import com.pelvarel.mobileapp.core.data.pdp.model.ProductHierarchy;
import com.pelvarel.mobileapp.core.data.pdp.model.Set;
import com.pelvarel.mobileapp.core.data.pdp.model.Size;
import com.pelvarel.mobileapp.core.data.pdp.model.SizeChart;
import com.pelvarel.mobileapp.core.data.pdp.model.SizeChartGridMap;
import com.pelvarel.mobileapp.core.data.pdp.model.Style;
import com.pelvarel.mobileapp.core.data.pdp.model.VendorAttributes;
import com.pelvarel.mobileapp.core.data.releases.model.Flags;
import com.pelvarel.mobileapp.core.data.releases.model.ReleasesResponse;
import com.pelvarel.mobileapp.core.data.releases.model.Reservation;
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.PaymentDetailsResponse;
import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.ReleaseReservationResponse;

import kotlin.jvm.functions.Function0;

/**
 * Two instances behave alike only when built with the same code, and the result is typed as Object
 * whatever the chosen factory returns.
 */
public final class SampleProvider implements Function0 {
    // selects which factory invoke() delegates to
    public final int $processed;

    /**
     * Any int is accepted here; codes outside 0 to 28 are not rejected but fall to the default
     * branch of invoke().
     */
    public SampleProvider(int i) {
        this.$processed = i;
    }

    /**
     * The chosen factory is called on every invocation and nothing is stored in this class, so
     * repeated calls return whatever that factory returns each time.
     */
    @Override
    public final Object invoke() {
        // Example: a provider built with 9 returns ProductCoreResponse.createSizesSerializer(),
        // and one built with 22 returns Flags.childSerializer() from the releases package.
        switch ($processed) {
            case 0:
                return OrderDetailResponse.contactListSerializer();
            case 1:
                return OrderDetailResponse.lineItemListSerializer();
            case 2:
                return OrderDetailResponse.shipmentListSerializer();
            case 3:
                return OrderDetailsPayment.authorizationsSerializer();
            case 4:
                return PaymentAuth.createAuthAmountsSerializer();
            case 5:
                return SavedCardsResponse.createPaymentsSerializer();
            case 6:
                return ImageUrl.variantsSerializer();
            case 7:
                return Model.firstChildSerializer();
            case 8:
                return Model.secondChildSerializer();
            case 9:
                return ProductCoreResponse.createSizesSerializer();
            case 10:
                return ProductCoreResponse.createStyleVariantsSerializer();
            case 11:
                return ProductHierarchy.productTypesSerializer();
            case 12:
                return ProductHierarchy.stylesSerializer();
            case 13:
                return ProductHierarchy.subStylesSerializer();
            case 14:
                return Set.imageListSerializer();
            case 15:
                return Size.stringMapSerializer();
            case 16:
                return SizeChart.sizeChartGridMapSerializer();
            case 17:
                return SizeChartGridMap.sizesSerializer();
            case 18:
                return Style.secondaryColorsSerializer();
            case 19:
                return Style.ageBucketsSerializer();
            case 20:
                return Style.giftCardDenominationsSerializer();
            case 21:
                return VendorAttributes.stringListSerializer();
            case 22:
                return Flags.childSerializer();
            case 23:
                return ReleasesResponse.createChildSerializer();
            case 24:
                return Reservation.sizesListSerializer();
            case 25:
                return Reservation.pricesFormattedListSerializer();
            case 26:
                // The name is fully qualified because the imported product page Size class already
                // holds the simple name Size.
                return com.pelvarel.mobileapp.core.data.releases.model.Size.stringListSerializer();
            case 27:
                return PaymentDetailsResponse.createChildSerializers();
            case 28:
                // The name is fully qualified to tell this releasereservation Flags apart from the
                // imported releases Flags used in case 22.
                return com.pelvarel.mobileapp.core.data.releases.model.releasereservation.Flags.childSerializer();
            // Code 29 and every other unmatched code, negatives included, land here, so invoke()
            // never throws for an unknown code.
            default:
                return ReleaseReservationResponse.pricesFormattedSerializer();
        }
    }
}
