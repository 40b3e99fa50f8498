package com.pelvarel.mobileapp.universalapplication.features.payment

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** A card deleted elsewhere while its edit screen is open: the shop refuses the delete and the screen stays. */
@RunWith(ShopAppRunner::class)
class DeleteCardRefusedTest {
    @Before
    fun signIn() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
    }

    /** Deletes the saved card (id P1 in the shop's data) from another signed-in client; answers the HTTP status. */
    private fun deleteCardElsewhere(): Int {
        val base = System.getProperty("shop.baseUrl")
        val auth = URL(base + "zgw/auth").openConnection() as HttpURLConnection
        auth.requestMethod = "POST"
        auth.doOutput = true
        auth.setRequestProperty("Content-Type", "application/json")
        auth.outputStream.use { it.write(JSONObject(mapOf("uid" to "jane.doe@example.com", "password" to "Passw0rd!")).toString().toByteArray()) }
        val token = JSONObject(auth.inputStream.reader().readText()).getJSONObject("oauthToken").getString("access_token")
        val delete = URL(base + "zgw/payments/customer-payments/v1/payment/P1").openConnection() as HttpURLConnection
        delete.requestMethod = "DELETE"
        delete.setRequestProperty("X-FLAPI-RESOURCE-IDENTIFIER", token)
        return delete.responseCode
    }

    @Test
    fun aRefusedDeleteKeepsTheCardScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop"))).setup().get()
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Account") })
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Account details") })
        assertTrue(Screens.waitFor(30) { Screens.tapTile(activity, 2) })
        assertTrue(Screens.waitFor(30) {
            Screens.tapNode(activity) { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { "Card ending in 1111" in it } }
        })
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.contains("CardDataDetails") == true })
        assertEquals(200, deleteCardElsewhere())

        assertTrue(Screens.waitFor(10) { Screens.tap(activity, "Delete credit card") })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { Screens.tap(activity, "Confirm") })
        Screens.waitFor(5) { false }
        assertTrue(Screens.route(activity).toString(), Screens.route(activity)?.contains("CardDataDetails") == true)
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), ShadowToast.getTextOfLatestToast() != "Info update message")
    }
}
