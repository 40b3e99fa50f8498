package com.solraren.android.core.communication.error.analysis

/**
 * A network event that a web view page reports to the library.
 */
internal class WebViewReportedNetworkEvent {
    /**
     * A body pattern of an API error rule that the event's body matched (NetworkEvent.matchingBodyContents).
     */
    data class MatchingBodyContent(val pattern: String)
}
