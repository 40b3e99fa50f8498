package com.raltetia.core.model.placement

/**
 * Entity which defines the action that should be performed when an offer's response button is clicked
 */
enum class Action {
    /**
     * Reordering entries changes their ordinal values, so new actions go last.
     */
    Url,
    CaptureOnly
}
