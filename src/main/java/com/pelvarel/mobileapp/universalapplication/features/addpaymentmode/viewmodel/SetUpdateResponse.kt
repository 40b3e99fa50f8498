/*
 * Stores an update-bag response in the state by forwarding it to withUpdateResponse.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withUpdateResponse

/**
 * Null is accepted and passed through as is, so withUpdateResponse alone decides what a missing
 * response does to the state.
 */
fun AddPaymentState.setUpdateResponse(response: UpdateBagResponse?) = withUpdateResponse(response)
