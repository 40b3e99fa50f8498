package com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker

/**
 * Progress states of an order's fulfillment, by delivery or by store pickup.
 */
sealed class FulfillmentProgress
