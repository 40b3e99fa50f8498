package com.pelvarel.mobileapp.universalapplication.features.search.ui

/**
 * Outcome of a confirmed search (AvailabilityConfirmLauncher): products were found for the term, the
 * server redirects the keyword to a page, or nothing is available (the search state then shows the
 * unavailable-product content).
 */
sealed interface ConfirmProductAvailabilityMessage {
    data class Available(val searchTerm: String) : ConfirmProductAvailabilityMessage
    data class KeywordRedirect(val url: String) : ConfirmProductAvailabilityMessage
    data class Unavailable(val searchTerm: String) : ConfirmProductAvailabilityMessage
}
