/*
 * Maps each of five filter kinds to a display name and a lowercase code.
 */
package com.pelvarel.mobileapp.core.data.filter.model

enum class FilterType(val filterName: String, val code: String) {

    PRODUCT_TYPE("Product Type", "producttype"),
    CUSTOMER_RATING("Customer Rating", "customerrating"),
    MISCELLANEOUS("Miscellaneous", "miscellaneous"),
    SIZE("Size", "size"),
    GENDER("Gender", "gender")
}
