package com.pelvarel.mobileapp.universalapplication.features.releases

import com.pelvarel.mobileapp.core.data.releases.model.Size
import com.pelvarel.mobileapp.core.data.releases.model.requestmodel.shiptomerequestmodel.Attributes
import com.pelvarel.mobileapp.core.data.releases.model.requestmodel.shiptomerequestmodel.Data
import com.pelvarel.mobileapp.core.data.releases.model.requestmodel.shiptomerequestmodel.ShipToMeSubmitRequestModel
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue

/** The entry screen's store pickup option before a method is picked. */
const val STORE_PICKUP = "Fulfillment selection disabled Checkbox state unchecked, Store pickup, Choose three stores"

/**
 * The signed-in member enters the Nike Dunk Low in size 8.0 for pickup at Herald Square (store 24601), through the
 * view model as ReleaseEntryTest does; the view model holds the shop server's answer.
 */
fun enterTheNikeDunkLowForPickup(): ReleasesViewModel {
    val entry = ViewModels.get<ReleasesViewModel>()
    entry.submitShipToMeEntry(
        ShipToMeSubmitRequestModel(
            data = Data(
                type = "reservation",
                attributes = Attributes(
                    launchEventId = "EVREL1002", onlineParticipating = false, platform = "android", size = Size(us = "8.0"),
                    storeParticipating = true, storeIds = listOf("24601"),
                ),
            ),
        ),
    )
    assertTrue(Screens.waitFor(20) { entry.currentState.reservationResponse != null })
    return entry
}
