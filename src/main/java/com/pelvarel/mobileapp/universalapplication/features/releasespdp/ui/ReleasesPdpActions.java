/*
 * Zero-argument UI actions for the release product details screen, all reading from one
 * ReleasesPDPScreenContentParams, with the variant fixed at construction choosing which runs.
 * Variants 0, 1 and 4 gather the delivery estimate's additional address and address-failure flag
 * plus payment data from the screen state and hand them to onNavigateToReleaseEntry. Variants 2
 * and 5 cancel the product's entry, and 3 and 6 report a terms click to the view model. Variants 7
 * and 8 hide the login sheet and navigate to sign-in or enrollment email, 9 opens add-boosts, and
 * any other value closes the terms bottom sheet.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui;

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse;
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.PaymentDetailsResponse;
import com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata.ReleasesReservationProductResponse;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.EnrollmentNavGraphKt;
import com.pelvarel.mobileapp.universalapplication.features.login.WelcomeScreenNavGraphKt;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReleasesPdpActions implements Function0 {
    /**
     * Selects the switch branch in invoke; values 0 through 9 have their own cases and every other
     * value, including negatives, falls to the default.
     */
    public final int variant;
    public final ReleasesPDPScreenContentParams params;

    public ReleasesPdpActions(ReleasesPDPScreenContentParams releasesPDPScreenContentParams, int variant) {
        this.variant = variant;
        this.params = releasesPDPScreenContentParams;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Shared by the three navigation branches, each of which assigns it before use.
        EstimateDeliveryState estimateDeliveryState;
        switch (this.variant) {
            case 0:
                ReleasesPDPScreenContentParams releasesPDPScreenContentParams = this.params;
                // Analytics for starting an entry is sent before the navigation call, and only in
                // this branch.
                releasesPDPScreenContentParams.getReleasesPDPViewModel().sendAnalyticsDataForStartEntry();
                estimateDeliveryState = releasesPDPScreenContentParams.getEstimateDeliveryState();
                SavedShippingAddressResponse additionalAddress = estimateDeliveryState.getAdditionalAddress();
                PaymentDetailsResponse paymentDataResponse = releasesPDPScreenContentParams.getReleasesPDPState().getPaymentDataResponse();
                Boolean addressApiFailed = estimateDeliveryState.isAddressApiFailed();
                // Variant 0 passes FALSE as the first flag and null in place of the reservation
                // response, unlike variants 1 and 4.
                releasesPDPScreenContentParams.getOnNavigateToReleaseEntry().invoke(Boolean.FALSE, additionalAddress, paymentDataResponse, null, addressApiFailed);
                return Unit.INSTANCE;
            case 1:
                ReleasesPDPScreenContentParams releasesPDPScreenContentParams2 = this.params;
                estimateDeliveryState = releasesPDPScreenContentParams2.getEstimateDeliveryState();
                SavedShippingAddressResponse additionalAddress2 = estimateDeliveryState.getAdditionalAddress();
                ReleasesPDPState releasesPDPState = releasesPDPScreenContentParams2.getReleasesPDPState();
                PaymentDetailsResponse paymentDataResponse2 = releasesPDPState.getPaymentDataResponse();
                Boolean addressApiFailed2 = estimateDeliveryState.isAddressApiFailed();
                ReleasesReservationProductResponse releaseReservationResponse = releasesPDPState.getReleaseReservationResponse();
                // Passes TRUE and the reservation response held in the screen state; variant 4
                // below performs these same steps.
                releasesPDPScreenContentParams2.getOnNavigateToReleaseEntry().invoke(Boolean.TRUE, additionalAddress2, paymentDataResponse2, releaseReservationResponse, addressApiFailed2);
                return Unit.INSTANCE;
            case 2:
                ReleasesPDPScreenContentParams releasesPDPScreenContentParams3 = this.params;
                String reservationId = releasesPDPScreenContentParams3.getProduct().getReservationId();
                // Without a reservation id there is nothing to cancel, so the action returns
                // without calling the view model; variant 5 repeats this check.
                if (reservationId != null) {
                    releasesPDPScreenContentParams3.getReleasesPDPViewModel().cancelEntry(reservationId);
                }
                return Unit.INSTANCE;
            // Reports the click to the view model only; variant 6 does the same.
            case 3:
                this.params.getReleasesPDPViewModel().termsAndConditionsReleaseClicked();
                return Unit.INSTANCE;
            case 4:
                ReleasesPDPScreenContentParams releasesPDPScreenContentParams4 = this.params;
                estimateDeliveryState = releasesPDPScreenContentParams4.getEstimateDeliveryState();
                SavedShippingAddressResponse additionalAddress3 = estimateDeliveryState.getAdditionalAddress();
                ReleasesPDPState releasesPDPState2 = releasesPDPScreenContentParams4.getReleasesPDPState();
                PaymentDetailsResponse paymentDataResponse3 = releasesPDPState2.getPaymentDataResponse();
                Boolean addressApiFailed3 = estimateDeliveryState.isAddressApiFailed();
                ReleasesReservationProductResponse releaseReservationResponse2 = releasesPDPState2.getReleaseReservationResponse();
                releasesPDPScreenContentParams4.getOnNavigateToReleaseEntry().invoke(Boolean.TRUE, additionalAddress3, paymentDataResponse3, releaseReservationResponse2, addressApiFailed3);
                return Unit.INSTANCE;
            case 5:
                ReleasesPDPScreenContentParams releasesPDPScreenContentParams5 = this.params;
                String reservationId2 = releasesPDPScreenContentParams5.getProduct().getReservationId();
                if (reservationId2 != null) {
                    releasesPDPScreenContentParams5.getReleasesPDPViewModel().cancelEntry(reservationId2);
                }
                return Unit.INSTANCE;
            case 6:
                this.params.getReleasesPDPViewModel().termsAndConditionsReleaseClicked();
                return Unit.INSTANCE;
            case 7:
                ReleasesPDPScreenContentParams releasesPDPScreenContentParams6 = this.params;
                ReleasesPDPViewModel releasesPDPViewModel = releasesPDPScreenContentParams6.getReleasesPDPViewModel();
                // Flags the common data as coming from releases and hides the login sheet before
                // navigating to sign-in; variant 8 hides the sheet but leaves fromReleases
                // unchanged.
                releasesPDPViewModel.getCommonData().setFromReleases(true);
                releasesPDPViewModel.getCommonData().setLoginSheetVisible(false);
                EnrollmentNavGraphKt.navigateToSignIn(releasesPDPScreenContentParams6.getNavController());
                return Unit.INSTANCE;
            case 8:
                ReleasesPDPScreenContentParams releasesPDPScreenContentParams7 = this.params;
                // The sheet is hidden first, then the enrollment email screen opens through the
                // nav controller.
                releasesPDPScreenContentParams7.getReleasesPDPViewModel().getCommonData().setLoginSheetVisible(false);
                WelcomeScreenNavGraphKt.navigateToEnrollmentEmail(releasesPDPScreenContentParams7.getNavController());
                return Unit.INSTANCE;
            case 9:
                this.params.getOnNavigateToAddXtraBoostsScreen().invoke();
                return Unit.INSTANCE;
            default:
                // Any value not matched above lands here and passes FALSE to the terms bottom
                // sheet callback.
                this.params.getNavigateTnCBottomSheet().invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
