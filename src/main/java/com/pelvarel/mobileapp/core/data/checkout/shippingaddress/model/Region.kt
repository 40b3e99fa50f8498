/*
 * Serializable region with a country code, full and short codes and a name.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so decoded input may omit any of them.
 */
@Serializable
data class Region(val countryIso: String? = null,
                  val isocode: String? = null,
                  val isocodeShort: String? = null,
                  val name: String? = null)
