/*
 * Holds one Bazaarvoice review filter: the field to filter on, a comparison operator and the
 * string value to compare against.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel

import com.bazaarvoice.bvandroidsdk.EqualityOperator
import com.bazaarvoice.bvandroidsdk.ReviewOptions

data class BvFilterParams(
    val filter: ReviewOptions.Filter,
    val equalityOperator: EqualityOperator,
    val value: String
)
