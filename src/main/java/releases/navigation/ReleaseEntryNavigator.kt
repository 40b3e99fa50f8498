/*
 * Navigates to the release entry destination when invoked as a seven-argument function: the values
 * are wrapped in order in ReleaseEntryArgs, that is wrapped in ReleaseEntryNavArgs, and the result
 * goes to NavController.navigate with null as the second argument.
 */
package releases.navigation

import androidx.navigation.NavController

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.PaymentDetailsResponse
import com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata.ReleasesReservationProductResponse
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseEntryArg
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseEntryArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseEntryNavArgs

import kotlin.jvm.functions.Function7

/**
 * Implementing Function7 lets an instance be passed wherever a seven-parameter function returning
 * Unit is expected.
 */
class ReleaseEntryNavigator(
    private val navController: NavController
) : Function7<
        ReleaseEntryArg?,
        LaunchedProducts,
        Boolean,
        SavedShippingAddressResponse?,
        PaymentDetailsResponse?,
        ReleasesReservationProductResponse?,
        Boolean,
        Unit> {

    /**
     * Nullable values pass through unchanged, so a missing shipping address, payment details or
     * reservation response reaches the destination as null.
     */
    override fun invoke(
        releaseEntryArg: ReleaseEntryArg?,
        launchedProduct: LaunchedProducts,
        isPrivacyPolicyChecked: Boolean,
        shippingAddressResponse: SavedShippingAddressResponse?,
        paymentDetailsResponse: PaymentDetailsResponse?,
        reservationProductResponse: ReleasesReservationProductResponse?,
        isAddressApiFailed: Boolean
    ) {
        // Arguments are positional and must follow ReleaseEntryArgs' constructor order; swapping
        // the two Boolean flags would still compile but send the wrong values.
        navController.navigate(
            ReleaseEntryNavArgs(
                ReleaseEntryArgs(
                    releaseEntryArg,
                    launchedProduct,
                    isPrivacyPolicyChecked,
                    shippingAddressResponse,
                    paymentDetailsResponse,
                    reservationProductResponse,
                    isAddressApiFailed
                )
            ),
            null
        )
    }
}
