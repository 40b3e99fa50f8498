package com.pelvarel.mobileapp.universalapplication.testing

import org.robolectric.RobolectricTestRunner
import stubs.server.ShopServer

/**
 * Robolectric runner for the app's tests: before the first test it starts the replacement shop server (stubs/server)
 * on a free port of this machine, points the app's `shop.baseUrl` setting at it, and installs the test keystore.
 */
class ShopAppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    companion object {
        init {
            System.setProperty("shop.baseUrl", ShopServer.start(0))
            TestAndroidKeyStore.install()
        }
    }
}
