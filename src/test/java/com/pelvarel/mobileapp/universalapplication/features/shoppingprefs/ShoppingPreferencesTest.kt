package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.account.ui.ShoppingPrefNavigationAction
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking

/**
 * A signed-in shopper opens the account's shopping preferences and its shoe sizes: the categories come from the shop
 * server; a size picked for Men's Shoes and saved is what the server then holds for the account.
 */
@RunWith(ShopAppRunner::class)
class ShoppingPreferencesTest {
    @Test
    fun shoeSizesShowTheServersCategoriesAndSaveThePickedSize() {
        ViewModels.signIn("sam.lee@example.com", "Shoes4Days", seconds = 20)

        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop"))).setup().get()
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Account") })
        // The account details screen's "Shopping preferences" tile runs this action (the screen's tiles carry only
        // test tags, no text to tap them by).
        ShoppingPrefNavigationAction(activity.deepLinkRouter.navHostController!!).invoke()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Shoes sizes") })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) {
            Screens.texts(activity).containsAll(listOf("Men's Shoes", "Women's Shoes", "Kids' Shoes"))
        })

        assertTrue(Screens.tap(activity, "Men's Shoes"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "9.0") })
        assertTrue(Screens.tap(activity, "Save sizes"))
        // Waits for Men's Shoes' selected options (its options list 9.0 before the save too).
        val mens = { savedSizes("sam.lee@example.com", "Shoes4Days").getJSONArray("categories").getJSONObject(0) }
        assertTrue(mens().toString(), Screens.waitFor(30) {
            mens().let { it.getString("id") == "mens" && it.getJSONArray("selectedOptions").toString() == "[\"9.0\"]" }
        })
    }

    /**
     * A save the shop refuses: the member's session ended at the shop (signed out elsewhere, zgw/logout withdrew its
     * tokens) before Save sizes. The refused save is caught: the screen shows its error dialog, whose Close leaves the shoe
     * sizes, and the shop holds no new size.
     */
    @Test
    fun aSaveTheShopRefusesLeavesTheSizesUnsaved() {
        ViewModels.signIn("sam.lee@example.com", "Shoes4Days", seconds = 20)
        val activity = Screens.accountTab()
        ShoppingPrefNavigationAction(activity.deepLinkRouter.navHostController!!).invoke()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Shoes sizes") })
        assertTrue(Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("Men's Shoes", "Women's Shoes", "Kids' Shoes")) })
        Screens.waitFor(2) { false }
        assertTrue(Screens.tap(activity, "Men's Shoes"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "10.0") })
        val logout = URL(System.getProperty("shop.baseUrl") + "zgw/logout").openConnection() as HttpURLConnection
        logout.requestMethod = "POST"
        logout.setRequestProperty("X-FLAPI-RESOURCE-IDENTIFIER", runBlocking { activity.sessionDataManager.getOAuthToken() }!!.accessToken)
        assertTrue(logout.responseCode == 200)
        assertTrue(Screens.tap(activity, "Save sizes"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle(30) { "Close" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "Close"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle(10) { "Close" !in Screens.texts(activity) })
        assertTrue(Screens.route(activity)?.contains("SetShoppingPreferencesArgs") == true && "Save sizes" in Screens.texts(activity))
        val mens = savedSizes("sam.lee@example.com", "Shoes4Days").getJSONArray("categories").getJSONObject(0)
        assertEquals("mens", mens.getString("id"))
        assertFalse(mens.toString(), "10.0" in mens.getJSONArray("selectedOptions").toString())
    }

    /** The shoe-size preferences the shop server holds for the account, read as the app reads them (signed in). */
    private fun savedSizes(email: String, password: String): JSONObject {
        val base = System.getProperty("shop.baseUrl")
        val auth = URL(base + "zgw/auth").openConnection() as HttpURLConnection
        auth.requestMethod = "POST"
        auth.doOutput = true
        auth.setRequestProperty("Content-Type", "application/json")
        auth.outputStream.use { it.write(JSONObject(mapOf("uid" to email, "password" to password)).toString().toByteArray()) }
        val token = JSONObject(auth.inputStream.reader().readText()).getJSONObject("oauthToken").getString("access_token")
        val prefs = URL(base + "zgw/accounts-experience/v1/accounts/shopping-preferences/shoeSize").openConnection() as HttpURLConnection
        prefs.setRequestProperty("X-FLAPI-RESOURCE-IDENTIFIER", token)
        return JSONObject(prefs.inputStream.reader().readText())
    }
}
