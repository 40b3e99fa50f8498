/*
 * Module-internal subclass that adds nothing and passes its registration block straight to the
 * base constructor.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate.base

import com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider

internal class DefaultFeatureInjectableConfigProvider(block: FeatureInjectableConfigProvider.() -> Unit) :
    FeatureInjectableConfigProvider(block)
