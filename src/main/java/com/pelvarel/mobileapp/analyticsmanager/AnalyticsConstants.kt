package com.pelvarel.mobileapp.analyticsmanager

import com.pelvarel.mobileapp.core.common.exception.Failure

object AnalyticsConstants {

    object ErrorAnalyticProperties {

        /** Name of the event that reports an error. */
        const val ERROR_EVENT_NAME = "error"

        /**
         * One error report: where it came from ([source]), the [failure], the request or form
         * values that led to it ([params]), and the page ([event]) and page type ([eventAction])
         * that the common analytics are built for. [sortOrderInSequence] orders the reports of one
         * flow.
         */
        data class TrackErrorEventParams(
            val source: String,
            val failure: Failure,
            val params: Any? = null,
            val event: String = "",
            val eventAction: String = "",
            val sortOrderInSequence: Int? = null,
            val eventName: String = ERROR_EVENT_NAME,
        )
    }
}
