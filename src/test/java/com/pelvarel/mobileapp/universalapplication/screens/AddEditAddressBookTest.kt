package com.pelvarel.mobileapp.universalapplication.screens

import android.content.Intent
import android.widget.Spinner
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook.AddEditAddressBookActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.CountryWS
import com.pelvarel.mobileapp.webservice.models.RegionWS
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(ShopAppRunner::class)
class AddEditAddressBookTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pointTheLegacyWebServicesAtTheShop() {
        WebService.setBaseUrl(app, System.getProperty("shop.baseUrl")!!)
    }

    /** The edit-address screen as the address book opens it: the entry to edit and the book's size. */
    private fun start(): AddEditAddressBookActivity {
        val address = AddressWS(
            country = CountryWS("US", "United States"), firstName = "Jane", lastName = "Doe", id = "A1",
            line1 = "350 5th Ave", line2 = "Apt 4", town = "New York", postalCode = "10118", phone = "2125550100",
            region = RegionWS("US", "US-NY", "NY", "New York"), setAsDefaultShipping = true, setAsDefaultBilling = true
        )
        val intent = Intent(app, AddEditAddressBookActivity::class.java)
            .putExtra("ARGUMENT_EDIT_ADDRESS_BOOK", address)
            .putExtra("ARGUMENT_NUMBER_ADDRESS_BOOK_TOTAL", 1)
        return Robolectric.buildActivity(AddEditAddressBookActivity::class.java, intent).setup().get()
    }

    private fun AddEditAddressBookActivity.field(id: Int) = findViewById<TextFormFieldView>(id)
    private fun AddEditAddressBookActivity.state() = (findViewById<Spinner>(R.id.spinner_state).selectedItem as? RegionWS)?.name

    /** What the form shows, for a failed wait's message. */
    private fun AddEditAddressBookActivity.shown() = "state=${state()} states=${findViewById<Spinner>(R.id.spinner_state).adapter?.count} " +
        "country=${findViewById<Spinner>(R.id.spinner_country).selectedItem} city=${field(R.id.ffv_address_city).text}"

    @Test
    fun editingAnAddressShowsItWithTheShopsStatesAndLooksUpAZipsTown() {
        val activity = start()
        // the entry's fields, its state picked from the shop's list of US states
        assertTrue(activity.shown(), Screens.waitFor(20) { activity.state() == "New York" })
        assertEquals("Jane", activity.field(R.id.ffv_first_name).text)
        assertEquals("350 5th Ave", activity.field(R.id.ffv_postal_address).text)
        assertEquals("10118", activity.field(R.id.ffv_address_zip).text)
        assertEquals("United States", (activity.findViewById<Spinner>(R.id.spinner_country).selectedItem as CountryWS).name)

        // a new ZIP code: the shop's location lookup fills in its town and state
        activity.field(R.id.ffv_address_zip).text = "90210"
        assertTrue(activity.shown(), Screens.waitFor(20) { activity.state() == "California" })
        assertEquals("BEVERLY HILLS", activity.field(R.id.ffv_address_city).text)
    }

    @Test
    fun aMalformedZipIsRefusedAndNothingIsSaved() {
        val activity = start()
        assertTrue(activity.shown(), Screens.waitFor(20) { activity.state() == "New York" })
        val zip = activity.field(R.id.ffv_address_zip)
        zip.text = "1234"
        activity.findViewById<android.view.View>(R.id.btn_save_address_book).performClick()
        Screens.waitFor(1) { false }
        assertEquals(app.getString(R.string.zip_code_format_error_message), zip.error?.toString())
        assertFalse(activity.findViewById<android.view.View>(R.id.btn_save_address_book).isEnabled)
        assertFalse(activity.isFinishing)
    }
}
