/*
 * Default implementation of the checkout config, with no members.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate.base

import com.pelvarel.mobileapp.universalapplication.appdelegate.CheckoutInjectableConfig

class DefaultCheckoutInjectableConfig : CheckoutInjectableConfig
