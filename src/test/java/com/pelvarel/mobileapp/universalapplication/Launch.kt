package com.pelvarel.mobileapp.universalapplication

import android.content.Intent
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the program under Robolectric, its host here: `mvn -B test -Dtest=Launch` (ShopAppRunner first starts the
 * stubs shop server in-process and points the app at it). Robolectric creates PelvaRelApplication from the manifest
 * and launches MainActivity as the launcher icon does; the app runs through the splash to its first screen, and what
 * shows is written to app/target/launch/screen.png and screen.txt (the module directory is the working directory).
 */
@RunWith(ShopAppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @Test
    fun launch() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        Screens.waitFor(60) { Screens.route(activity).let { it != null && it != "splash" } && Screens.texts(activity).isNotEmpty() }
        val out = File("target/launch").apply { mkdirs() }
        Screens.capture(activity, File(out, "screen.png"))
        File(out, "screen.txt").writeText("route: ${Screens.route(activity)}\n" + Screens.texts(activity).joinToString("\n") + "\n")
        println(File(out, "screen.txt").readText())
    }
}
