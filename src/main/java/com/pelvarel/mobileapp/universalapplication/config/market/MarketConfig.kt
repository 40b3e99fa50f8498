/*
 * Declares a contract through which implementers expose a market code string.
 */
package com.pelvarel.mobileapp.universalapplication.config.market

interface MarketConfig {
    val marketCode: String
}
