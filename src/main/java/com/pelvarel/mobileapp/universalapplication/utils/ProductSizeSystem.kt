package com.pelvarel.mobileapp.universalapplication.utils

/**
 * The size systems a release's sizes come in; a chosen size's selectedRegion is the lowercase
 * name ("us").
 */
enum class ProductSizeSystem {
    US,
    UK,
    EU,
}
