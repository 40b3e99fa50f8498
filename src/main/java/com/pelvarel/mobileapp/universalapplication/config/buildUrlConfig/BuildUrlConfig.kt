/*
 * Declares an empty interface, so implementing it adds no members to supply.
 */
package com.pelvarel.mobileapp.universalapplication.config.buildUrlConfig

interface BuildUrlConfig {}
