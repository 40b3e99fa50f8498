/*
 * Five-argument callback that turns a release-entry request into navigation to the releases entry
 * screen. invoke reads the current LaunchedProducts from the shared MutableState and wraps its
 * reservation in a ReleaseEntryArg. It then records a screen-view event through the view model and
 * passes the argument, the product and all five incoming values to the callback's
 * navigateToReleasesEntryScreen.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui;

import androidx.compose.runtime.MutableState;

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse;
import com.pelvarel.mobileapp.core.data.releases.model.Reservation;
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.PaymentDetailsResponse;
import com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata.ReleasesReservationProductResponse;
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts;
import com.pelvarel.mobileapp.universalapplication.features.pdp.navigation.ProductPdpCallBack;
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseEntryArg;
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel;
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModelExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class ReservationCompleteAction implements Function5 {
    public final ReleasesViewModel viewModel;
    public final ProductPdpCallBack callBack;
    public final MutableState productState;

    public ReservationCompleteAction(ReleasesViewModel releasesViewModel, ProductPdpCallBack productPdpCallBack, MutableState mutableState) {
        this.viewModel = releasesViewModel;
        this.callBack = productPdpCallBack;
        this.productState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Boolean bool = (Boolean) obj;
        // Unboxing the first argument makes a null flag throw here, before any state is read; the
        // boxed value itself is what gets forwarded.
        bool.booleanValue();
        SavedShippingAddressResponse shippingAddress = (SavedShippingAddressResponse) obj2;
        PaymentDetailsResponse payment = (PaymentDetailsResponse) obj3;
        ReleasesReservationProductResponse reservationResponse = (ReleasesReservationProductResponse) obj4;
        Boolean addressApiFailed = (Boolean) obj5;
        MutableState mutableState = this.productState;
        Reservation reservation = ((LaunchedProducts) mutableState.getValue()).getReservation();
        // Example: a product whose reservation is null yields no argument, so neither the tracking
        // call nor navigation happens and Unit is returned.
        ReleaseEntryArg releaseEntryArg = reservation != null ? new ReleaseEntryArg(reservation) : null;
        if (releaseEntryArg != null) {
            ReleasesViewModelExtensionsKt.trackScreen(this.viewModel, "Releases: Complete Entry");
            // The product is read from the state a second time here, while the reservation came
            // from the first read.
            this.callBack.navigateToReleasesEntryScreen.invoke(releaseEntryArg, (LaunchedProducts) mutableState.getValue(), bool, shippingAddress, payment, reservationResponse, addressApiFailed);
        }
        return Unit.INSTANCE;
    }
}
