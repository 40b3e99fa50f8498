package com.pelvarel.mobileapp.universalapplication.features.storemode.model

/**
 * Whether the wanted size of a store product is on hand at the current store. The store page state
 * uses the first four; the scan result card uses the upper-case three.
 */
enum class SizeAvailabilityEnum {
    Unknown,
    SelectSizeForAvailability,
    SizeAvailableAtTheStore,
    SizeNotAvailableAtTheStore,
    AVAILABLE_EXACT_SIZE,
    AVAILABLE_NOT_EXACT_SIZE,
    SELECT_SIZE,
}
