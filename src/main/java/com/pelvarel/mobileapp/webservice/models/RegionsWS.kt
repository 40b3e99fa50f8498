package com.pelvarel.mobileapp.webservice.models

/**
 * The regions of a country (zgw/customer-address/v1/customers/{siteId}/countries/{iso}/regions).
 */
class RegionsWS(
        val regions: List<RegionWS>? = null
)
