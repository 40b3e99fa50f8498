/*
 * Kiosk checkout config that declares no members of its own.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate.kiosk

import com.pelvarel.mobileapp.universalapplication.appdelegate.CheckoutInjectableConfig

class KioskCheckoutInjectableConfig : CheckoutInjectableConfig
