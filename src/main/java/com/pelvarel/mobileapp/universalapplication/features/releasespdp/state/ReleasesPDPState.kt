/*
 * Holds the immutable screen state for the releases PDP as an AppState. Changes go through
 * copy-based extensions such as withLoading, withPageLoader and withTncAgreed, which return a new
 * instance.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.PaymentDetailsResponse
import com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata.ReleasesReservationProductResponse
import com.pelvarel.mobileapp.core.domain.account.models.Account
import com.pelvarel.mobileapp.core.domain.releases.model.CancelEntryMapper
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * Only loader and tncBottomSheetVisibility have no default, so every construction must supply
 * them. The product field is typed Any?, so readers must cast it. isAgreed is nullable but starts
 * as false.
 */
data class ReleasesPDPState(
    val loader: ReleasePDPLoaders,
    val isUserLoggedIn: Boolean = false,
    val isError: Boolean = false,
    val failure: Failure? = null,
    val apiErrorMsg: String? = null,
    val product: Any? = null,
    val cancelEntryMapper: CancelEntryMapper? = null,
    val releaseReservationResponse: ReleasesReservationProductResponse? = null,
    val paymentDataResponse: PaymentDetailsResponse? = null,
    val isAgreed: Boolean? = false,
    val tncBottomSheetVisibility: Boolean,
    val account: Account? = null,
    val isShowLaunchReservationBlockedDialog: Boolean = false,
    val featurePickUpStaticEnabled: Boolean = false,
    val hasStartAnEntryNoSignIn: Boolean = false,
    ) : AppState
