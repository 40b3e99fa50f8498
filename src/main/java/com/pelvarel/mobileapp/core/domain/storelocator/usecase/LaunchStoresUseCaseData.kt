/*
 * Holds the launch-store lookup inputs: an optional location or address, a required sku, and a
 * procedure that defaults to 2.
 */
package com.pelvarel.mobileapp.core.domain.storelocator.usecase

data class LaunchStoresUseCaseData(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val procedure: Int = 2,
    val sku: String,
    val address: String? = null
) {
    /**
     * Prints each property by name; nullable ones appear as null.
     */
    override fun toString(): String {
        return "LaunchStoresUseCaseData(latitude=$latitude, longitude=$longitude, procedure=$procedure, sku=$sku, address=$address)"
    }
}
