package com.pelvarel.mobileapp.universalapplication.features.account

import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A member's address book: Account -> Account details -> My addresses lists the shop's addresses, adds one and saves an edit of it. */
@RunWith(ShopAppRunner::class)
class AddressBookTest {
    @Test
    fun listAddAndEditAnAddress() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val activity = Screens.accountTab()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Account details") })
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.endsWith("AccountDetailsRoute") == true })
        // Profile, then My addresses.
        assertTrue(Screens.waitFor(30) { Screens.tapTile(activity, 1) })
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.contains("MyAddressesArgument") == true && Screens.shows(activity, "350 5th Ave") })
        assertTrue(Screens.tap(activity, "Add address"))
        assertTrue(Screens.waitFor(30) { Screens.fields(activity).size > 3 })
        assertTrue(Screens.type(activity, "First name required", "John"))
        assertTrue(Screens.type(activity, "Last name required", "Smith"))
        assertTrue(Screens.type(activity, "Phone required", "2125550199"))
        assertTrue(Screens.type(activity, "Address line1 required", "1 Main St"))
        // The zip's lookup fills city and state and keeps the zip.
        assertTrue(Screens.type(activity, "ZIP code required", "10001"))
        assertTrue(Screens.waitFor(20) { Screens.texts(activity).containsAll(listOf("10001", "New York", "NY")) })
        assertTrue(Screens.tap(activity, "Add address"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) {
            Screens.route(activity)?.contains("MyAddressesArgument") == true && Screens.shows(activity, "John  Smith") && Screens.shows(activity, "350 5th Ave")
        })
        // The new row opens the form to edit it, filled from the shop's copy.
        assertTrue(Screens.tap(activity, "John  Smith"))
        assertTrue(Screens.waitFor(30) {
            Screens.texts(activity).containsAll(listOf("Edit address", "John", "Smith", "1 Main St", "10001", "Save address"))
        })
        // Saved, the edited line comes back in the list the shop sends.
        assertTrue(Screens.type(activity, "Address line1 required", "2 Elm St"))
        assertTrue(Screens.tap(activity, "Save address"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) {
            Screens.route(activity)?.contains("MyAddressesArgument") == true && Screens.shows(activity, "2 Elm St") && !Screens.shows(activity, "1 Main St")
        })
    }

    /** An address whose phone number has too few digits is refused on the form: nothing reaches the shop's address book. */
    @Test
    fun anAddressWithAShortPhoneNumberIsRefused() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val activity = Screens.accountTab()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Account details") })
        assertTrue(Screens.waitFor(30) { Screens.tapTile(activity, 1) })
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.contains("MyAddressesArgument") == true && Screens.shows(activity, "350 5th Ave") })
        assertTrue(Screens.tap(activity, "Add address"))
        assertTrue(Screens.waitFor(30) { Screens.fields(activity).size > 3 })
        assertTrue(Screens.type(activity, "First name required", "Lou"))
        assertTrue(Screens.type(activity, "Last name required", "Reed"))
        assertTrue(Screens.type(activity, "Phone required", "212555"))
        assertTrue(Screens.type(activity, "Address line1 required", "7 Pine St"))
        assertTrue(Screens.type(activity, "ZIP code required", "10001"))
        assertTrue(Screens.waitFor(20) { Screens.texts(activity).containsAll(listOf("10001", "New York", "NY")) })
        assertTrue(Screens.tap(activity, "Add address"))
        Screens.waitFor(5) { false }
        // Still the form, and the shop's address book without the address.
        assertTrue(Screens.texts(activity).toString(), Screens.fields(activity).size > 3 && Screens.shows(activity, "7 Pine St"))
        val base = System.getProperty("shop.baseUrl")
        val auth = URL(base + "zgw/auth").openConnection() as HttpURLConnection
        auth.requestMethod = "POST"
        auth.doOutput = true
        auth.setRequestProperty("Content-Type", "application/json")
        auth.outputStream.use { it.write(JSONObject(mapOf("uid" to "jane.doe@example.com", "password" to "Passw0rd!")).toString().toByteArray()) }
        val token = JSONObject(auth.inputStream.reader().readText()).getJSONObject("oauthToken").getString("access_token")
        val addresses = URL(base + "apigate/v5/users/addresses").openConnection() as HttpURLConnection
        addresses.setRequestProperty("X-FLAPI-RESOURCE-IDENTIFIER", token)
        val book = addresses.inputStream.reader().readText()
        assertTrue(book, "350 5th Ave" in book && "7 Pine St" !in book)
    }
}
