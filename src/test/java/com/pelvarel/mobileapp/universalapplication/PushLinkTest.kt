package com.pelvarel.mobileapp.universalapplication

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/**
 * A tapped push's deep-link action opens its screen in the running app. In a class of its own: the Airship stand-in
 * takes off once per JVM, with the first test's application, and starts its activities from that one.
 */
@RunWith(ShopAppRunner::class)
class PushLinkTest {
    @Test
    fun aPushWithABagLinkOpensTheBag() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop"))).setup()
        val activity = controller.get()
        assertTrue(Screens.waitFor(60) { Screens.route(activity)?.endsWith("shop") == true })
        UAirship.shared().pushManager.openNotification(PushMessage(mapOf(PushMessage.EXTRA_ACTIONS to """{"^d":"https://www.pelvarel.com/cart"}""")))
        // Airship launches the app with the push (the intent naming MainActivity); MainActivity takes the link from the push's ^d action
        val started = Shadows.shadowOf(RuntimeEnvironment.getApplication())
        controller.newIntent(generateSequence { started.nextStartedActivity }.first { it.component?.className == MainActivity::class.java.name })
        assertTrue(Screens.route(activity), Screens.waitFor(30) { Screens.route(activity)?.endsWith("BAG") == true && Screens.shows(activity, "There is nothing in your bag yet") })
    }
}
