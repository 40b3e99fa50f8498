package com.pelvarel.mobileapp.universalapplication.utils

/**
 * Tokens that string resources carry in place of runtime values; callers replace them with
 * `formatWithMap(mapOf(TOKEN to value))`, whose keys are strings.
 */
object StringResourceTokenConstants {
    const val APP_NAME = "{APP_NAME}"
    const val ASSIGNMENT_AT_DATE = "{ASSIGNMENT_AT_DATE}"
    const val ASSIGNMENT_AT_TIME = "{ASSIGNMENT_AT_TIME}"
    const val AWARDING_STARTS_DATE = "{AWARDING_STARTS_DATE}"
    const val AWARDING_STARTS_TIME = "{AWARDING_STARTS_TIME}"
    const val CARD_EXPIRY_MONTH = "{CARD_EXPIRY_MONTH}"
    const val CARD_EXPIRY_YEAR = "{CARD_EXPIRY_YEAR}"
    const val CARD_LAST_FOUR = "{CARD_LAST_FOUR}"
    const val CITY = "{CITY}"
    const val DEFAULT_COUNTRY_CODE = "{DEFAULT_COUNTRY_CODE}"
    const val FIRST_NAME = "{FIRST_NAME}"
    const val LANG = "{LANG}"
    const val LAST_NAME = "{LAST_NAME}"
    const val NUM_ITEMS = "{NUM_ITEMS}"
    const val PRODUCT_FCFS_STORE_DISPLAY_NAME = "{PRODUCT_FCFS_STORE_DISPLAY_NAME}"
    const val PRODUCT_FCFS_STORE_DISTANCE = "{PRODUCT_FCFS_STORE_DISTANCE}"
    const val PRODUCT_FCFS_STORE_NUMBER_ORDER = "{PRODUCT_FCFS_STORE_NUMBER_ORDER}"
    const val PRODUCT_NAME = "{PRODUCT_NAME}"
    const val PRODUCT_PDP_GENDER = "{PRODUCT_PDP_GENDER}"
    const val PRODUCT_SEARCH_COUNT = "{PRODUCT_SEARCH_COUNT}"
    const val PRODUCT_SEARCH_QUERY = "{PRODUCT_SEARCH_QUERY}"
    const val STATE = "{STATE}"
    const val TERMS_OF_USE = "{TERMS_OF_USE}"
    const val ZIP_CODE = "{ZIP_CODE}"
}
