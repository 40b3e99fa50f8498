package com.pelvarel.mobileapp.universalapplication.features.account

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A member's second address, opened from Account details -> My addresses, deleted through the confirm dialog. */
@RunWith(ShopAppRunner::class)
class DeleteAddressTest {
    private val base = System.getProperty("shop.baseUrl")

    private fun call(method: String, path: String, token: String? = null, body: JSONObject? = null): String {
        val c = URL(base + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("X-FLAPI-RESOURCE-IDENTIFIER", it) }
        body?.let { b -> c.doOutput = true; c.outputStream.use { it.write(b.toString().toByteArray()) } }
        return c.inputStream.reader().readText()
    }

    @Test
    fun deletingAnAddressThroughTheConfirmDialogRemovesItOnTheShop() {
        val token = JSONObject(call("POST", "zgw/auth", body = JSONObject(mapOf("uid" to "jane.doe@example.com", "password" to "Passw0rd!"))))
            .getJSONObject("oauthToken").getString("access_token")
        call("POST", "apigate/v5/users/addresses", token, JSONObject(mapOf("firstName" to "Ann", "lastName" to "Park",
            "line1" to "9 Oak St", "town" to "New York", "postalCode" to "10001", "phone" to "2125550142")))
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop"))).setup().get()
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Account") })
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Account details") })
        assertTrue(Screens.waitFor(30) { Screens.tapTile(activity, 1) })
        assertTrue(Screens.waitFor(30) { Screens.shows(activity, "9 Oak St") && Screens.shows(activity, "350 5th Ave") })
        assertTrue(Screens.tap(activity, "Ann  Park"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "Delete address") })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { Screens.shows(activity, "Delete from account") })
        assertTrue(Screens.tap(activity, "Delete address button"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) {
            Screens.route(activity)?.contains("MyAddressesArgument") == true && Screens.shows(activity, "350 5th Ave") && !Screens.shows(activity, "9 Oak St")
        })
        val book = call("GET", "apigate/v5/users/addresses", token)
        assertTrue(book, "350 5th Ave" in book && "9 Oak St" !in book)
    }
}
