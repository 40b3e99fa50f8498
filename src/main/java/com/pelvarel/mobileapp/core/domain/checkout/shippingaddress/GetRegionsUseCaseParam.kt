/*
 * Parameter for fetching regions, where the country code may be null.
 */
package com.pelvarel.mobileapp.core.domain.checkout.shippingaddress

data class GetRegionsUseCaseParam(val countryCode: String? = null)
