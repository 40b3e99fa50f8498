/*
 * UI state for the progress tracker, one variant per fulfillment type, each pairing segment labels
 * with its current progress.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker

sealed class ProgressTrackerState {
    /**
     * The pickup variant carries four segment labels and a flag for showing a shipped segment.
     */
    data class StorePickupTrackerState(
        val firstSegmentLabel: String,
        val secondSegmentLabel: String,
        val thirdSegmentLabel: String,
        val fourthSegmentLabel: String,
        val progress: StorePickupProgress,
        val shouldShowShippedSegment: Boolean
    ) : ProgressTrackerState()

    data class DeliveryTrackerState(
        val firstSegmentLabel: String,
        val secondSegmentLabel: String,
        val progress: DeliveryProgress
    ) : ProgressTrackerState()
}
