/*
 * Checkout config type with no members, usable as a registry key.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate

interface CheckoutInjectableConfig
