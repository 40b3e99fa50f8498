package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.domain.checkout.model.ClearpayLearnMoreData
import com.pelvarel.mobileapp.core.domain.checkout.model.PaypalLearnMoreData
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel

/**
 * Holds the states, view models, navigation callback and learn-more data the payment method view
 * reads. The bag response and the PayPal learn-more data may be null.
 */
class PaymentMethodViewUIData(  val estimateDeliveryState: EstimateDeliveryState,
                                val addPaymentState: AddPaymentState,
                                val updateBagResponse: UpdateBagResponse?,
                                val navigateToAddGiftPaymentMode: () -> Unit,
                                val estimateDeliveryViewModel: EstimateDeliveryViewModel,
                                val paymentViewModel: AddPaymentViewModel,
                                val paypalLearnMoreData: PaypalLearnMoreData?,
                                val clearpayLearnMoreData: ClearpayLearnMoreData)
