package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.core.common.parseLocalDate
import com.pelvarel.mobileapp.core.data.myorders.model.OrderHistoryResponse
import com.pelvarel.mobileapp.universalapplication.features.login.state.OrderActivityDateComparator
import com.pelvarel.mobileapp.universalapplication.features.login.state.withSignInSuccess
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.getPreFulfillmentStatuses
import java.time.ZoneId
import java.time.format.DateTimeParseException
import kotlin.time.Duration.Companion.days

/**
 * Inbound: order history loaded. Select the first pre-fulfillment (or picked
 * or shipped) activity from the last 60 days and store it together with the
 * response. Without any activities the previous latest order is kept.
 */
internal fun orderHistoryCollector(viewModel: SignInViewModel): suspend (OrderHistoryResponse) -> Unit = { responseData ->
    viewModel.setState {
        val activities = responseData.activities
        // An empty list ends as null and clears latestOrder; only a null list keeps the previous
        // value.
        val latestPrefulfillment = activities
            ?.filter { activity ->
                val date = activity.date ?: return@filter false
                val now = System.currentTimeMillis()
                // An unparseable date counts as epoch start and so falls outside the window
                val orderMillis = try {
                    // The date is measured from midnight of that day in the device's zone.
                    date.parseLocalDate("MMMM dd, yyyy")
                        ?.atStartOfDay(ZoneId.systemDefault())
                        ?.toInstant()
                        ?.toEpochMilli()
                } catch (e: DateTimeParseException) {
                    null
                }
                // The window is 5,184,000,000 ms, and a future date gives a negative difference
                // and passes. PICKED, PICKED_BY_CUST and SHIPPED skip the per-item check but still
                // need line items.
                now - (orderMillis ?: 0L) <= 60.days.inWholeMilliseconds &&
                    !activity.lineItems.isNullOrEmpty() && ((activity.lineItems?.any { lineItem ->
                    activity.currentStatus in lineItem.getPreFulfillmentStatuses()
                } == true) || (activity.currentStatus in listOf("PICKED", "PICKED_BY_CUST", "SHIPPED")))
            }
            ?.sortedWith(OrderActivityDateComparator())
            ?.firstOrNull()

        this
            .copy(
                orderHistoryResponseData = responseData,
                latestOrder = if (activities != null) latestPrefulfillment else this.latestOrder,
            )
            .withSignInSuccess(false)
    }
}
