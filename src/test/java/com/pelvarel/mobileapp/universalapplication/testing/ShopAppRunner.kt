package com.pelvarel.mobileapp.universalapplication.testing

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import org.junit.runners.model.FrameworkMethod
import org.junit.runners.model.Statement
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
        mainThread = Thread.currentThread()
        mainThreadFailure = null
        if (hung) throw AssertionError("Not run: an earlier test of this class hung, and its app may still hold what it waited on")
        testStarted = System.currentTimeMillis()
        testRunning = true
        restartComposeDispatcher(sandbox)
        freshDataStores(sandbox)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /**
     * The app's preferences DataStores are kept once per JVM by their property delegates, bound to the first test's app.
     * After a test that left one with a write unfinished (its step on the main looper dropped with the queue), the next
     * test's reads and writes of it waited for ever (its requests hung in the search header interceptor). As at each start
     * of the app, each test gets its own, in its own app's files.
     */
    private fun freshDataStores(sandbox: Sandbox) {
        for (owner in listOf("com.pelvarel.mobileapp.universalapplication.common.datastore.DataStoreModuleKt",
                "com.pelvarel.mobileapp.universalapplication.environment.EnvironmentDataStoreKt",
                "com.pelvarel.mobileapp.core.common.referee.impl.RefereeManagerImplKt")) {
            for (field in Class.forName(owner, true, sandbox.robolectricClassLoader).declaredFields) {
                if (!Modifier.isStatic(field.modifiers)) continue
                val delegate = field.apply { isAccessible = true }.get(null) ?: continue
                if (delegate.javaClass.simpleName != "PreferenceDataStoreSingletonDelegate") continue
                delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
            }
        }
    }

    /**
     * Compose's main-thread dispatcher (AndroidUiDispatcher.Main) is one per JVM, and Robolectric drops the main looper's
     * queue after each test. When a test ends with the dispatcher's callback posted but not run, its "scheduled" flags
     * stay set and it never posts again: in the next test of the class no effect, recomposition or frame of Compose runs
     * (MainActivity stays on its splash). The flags are cleared so that its first dispatch posts again.
     */
    private fun restartComposeDispatcher(sandbox: Sandbox) {
        val type = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher", false, sandbox.robolectricClassLoader)
        val main = type.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null)
        val lazy = Class.forName("kotlin.Lazy", false, sandbox.robolectricClassLoader)
        if (lazy.getMethod("isInitialized").invoke(main) != true) return
        val context = lazy.getMethod("getValue").invoke(main)
        // Main is the dispatcher joined with its frame clock: a CombinedContext whose two fields hold them
        val dispatcher = context.javaClass.declaredFields.map { it.isAccessible = true; it.get(context) }.firstOrNull { it?.javaClass == type } ?: return
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) type.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }

    /** A test that the hang watch ended fails with the stacks it took, whatever the ending threw. */
    override fun methodBlock(method: FrameworkMethod): Statement = super.methodBlock(method).let { test ->
        object : Statement() {
            override fun evaluate() = try {
                test.evaluate()
            } catch (e: Throwable) {
                throw hangReport?.let { hangReport = null; AssertionError("Hung for ten minutes; the test's thread and the app's waiting threads then:\n$it", e) } ?: e
            }
        }
    }

    /** A main-thread exception that reached the handler (a screen's coroutine that crashed) fails the test, as it crashes the app. */
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        testRunning = false
        super.afterTest(method, bootstrappedMethod)
        mainThreadFailure?.let { mainThreadFailure = null; throw AssertionError("Uncaught on the main thread", it) }
    }

    companion object {
        /** The thread the test and the app's main looper run on (Robolectric runs both on one). */
        @Volatile private var mainThread: Thread? = null
        @Volatile private var mainThreadFailure: Throwable? = null
        @Volatile private var testStarted = 0L
        @Volatile private var testRunning = false

        /** The stacks taken when a test hung, which fail it; once one has, the class's later tests fail at once. */
        @Volatile private var hangReport: String? = null
        @Volatile private var hung = false

        /**
         * A test JVM that stopped moving (a CI run hung in one for over an hour, past surefire's fork timeout, whose
         * kill it outlived) is ended after ten minutes in one test. Every thread's stack is printed; the test's thread
         * and the threads waiting in the app's own code are kept as the test's failure, which surefire's summary at
         * the end of a run shows (a JVM that ends in a test takes its class's output with it). The test's thread is
         * interrupted (a wait ends with InterruptedException), then stopped; one that is still in the test after
         * that, or a JVM still here ten minutes after a test, halts the JVM, so the run goes on.
         */
        private fun startHangWatch() = Thread {
            while (true) {
                Thread.sleep(10_000)
                val started = testStarted
                if (started == 0L || System.currentTimeMillis() - started < 600_000) continue
                val main = mainThread
                val stacks = Thread.getAllStackTraces()
                for ((thread, stack) in stacks) System.err.println("\"${thread.name}\" ${thread.state}\n" + stack.joinToString("\n") { "\tat $it" })
                System.err.flush()
                if (testRunning && !hung) {
                    hung = true
                    // the test's own thread last, where an output's tail shows it
                    hangReport = (stacks.entries.filter { (thread, stack) ->
                        thread !== main && thread.state != Thread.State.RUNNABLE && stack.any { it.className.startsWith("com.pelvarel.") || it.className.startsWith("stubs.") }
                    }.take(5) + stacks.entries.filter { it.key === main }).joinToString("\n") { (thread, stack) ->
                        "\"${thread.name}\" ${thread.state}\n" + stack.takeWhile { !it.className.startsWith("jdk.internal.reflect.") }.take(if (thread === main) 40 else 10).joinToString("\n") { "\tat $it" }
                    }
                    main?.interrupt()
                    Thread.sleep(30_000)
                    @Suppress("DEPRECATION") if (testRunning) main?.stop()
                    Thread.sleep(60_000)
                    // ended: the class's later tests fail at once, and a JVM still here ten minutes on halts
                    if (!testRunning) { testStarted = System.currentTimeMillis(); continue }
                }
                Runtime.getRuntime().halt(3)
            }
        }.apply { name = "test hang watch"; isDaemon = true; start() }

        init {
            System.setProperty("shop.baseUrl", ShopServer.start(0))
            TestAndroidKeyStore.install()
            startHangWatch()
            // Crashlytics hands an uncaught exception on to the previous default handler, or ends the JVM (System.exit)
            // when there is none; with this one, a background thread's exception (e.g. Firebase Sessions' messenger,
            // which Robolectric binds to no service) is printed to the test's output and the run goes on. One on the
            // main thread (a coroutine of a screen or view model) is thrown back into the code that ran it and fails
            // the test after it ends, as it would crash the app.
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                if (thread === mainThread) {
                    if (mainThreadFailure == null) mainThreadFailure = e
                    throw e
                }
                System.err.println("Uncaught in ${thread.name}: ${e.stackTraceToString()}")
            }
        }
    }
}
