/*
 * Kiosk feature config provider built with an empty setup lambda, so it registers nothing.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate.kiosk

import com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider

class KioskFeatureInjectableConfigProvider protected constructor() : FeatureInjectableConfigProvider({})
