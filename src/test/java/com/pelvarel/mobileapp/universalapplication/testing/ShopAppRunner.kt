package com.pelvarel.mobileapp.universalapplication.testing

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import stubs.server.ShopServer

/**
 * Robolectric runner for the app's tests: before the first test it starts the replacement shop server (stubs/server)
 * on a free port of this machine, points the app's `shop.baseUrl` setting at it, and installs the test keystore.
 * As on a device, the manifest's content providers (Firebase, App Startup) are created before Application.onCreate.
 */
class ShopAppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        init {
            System.setProperty("shop.baseUrl", ShopServer.start(0))
            TestAndroidKeyStore.install()
            // Crashlytics hands an uncaught exception on to the previous default handler, or ends the JVM (System.exit)
            // when there is none; with this one, a background thread's exception (e.g. Firebase Sessions' messenger,
            // which Robolectric binds to no service) is printed to the test's output and the run goes on.
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: ${e.stackTraceToString()}") }
        }
    }
}
