/*
 * Declares one operation that sends pickup-contact details as a PickupContactRequestBody and
 * returns the resulting UpdateBagResponse as a Flow.
 */
package com.pelvarel.mobileapp.core.data.storepickup.repository

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.storepickup.model.PickupContactRequestBody
import kotlinx.coroutines.flow.Flow

interface PickupPersonContactRepository {
    fun pickUpPersonInfo2(pickupContactRequestBody: PickupContactRequestBody): Flow<UpdateBagResponse>
}
