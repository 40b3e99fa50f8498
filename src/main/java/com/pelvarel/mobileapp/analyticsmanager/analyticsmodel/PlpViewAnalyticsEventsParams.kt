/*
 * Holds the inputs for a PLP view analytics event: product list state, facet lists and search
 * images.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

import com.pelvarel.mobileapp.core.domain.plp.model.FacetList
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.plp.model.ProductSearchImage

/**
 * Only the three nullable strings have defaults; all list and product fields must be passed.
 */
data class PlpViewAnalyticsEventsParams (
    val event: String? = null,
    val productListUi: ProductListUi,
    val enteredTerm: String? = null,
    val facetList: List<FacetList>,
    val newItems: List<FacetList>,
    val productListSearchUi:List<ProductSearchImage>,
    val typeAheadTerm: String? = null
        )
