/*
 * Trip order type holding only a five-value status enum and an empty companion.
 */
package io.radar.sdk.model

class RadarTripOrder {

    enum class RadarTripOrderStatus {
        UNKNOWN,
        PENDING,
        FIRED,
        CANCELED,
        COMPLETED;
    }

    companion object
}
