package com.raltetia.core.model.layout

/**
 * Defines whether children should be processed but invisible or not processed until needed
 */
enum class WhenHidden {
    /**
     * Children are composed but are invisible
     */
    Visually,

    /**
     * Children are composed only when needed (visible)
     */
    Functionally
}
