package com.pelvarel.mobileapp.universalapplication.screens

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets.SelectAddressBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission.AddressPaymentBottomSheetCallback
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.RegionWS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(ShopAppRunner::class)
class SelectAddressBottomSheetTest {

    /** A host for the sheet, as the entry submission screen shows it with the member's address book. */
    class HostActivity : BaseActivity(), AddressPaymentBottomSheetCallback {
        val picked = mutableListOf<AddressWS>()
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_PelvaRel_Android)
            super.onCreate(savedInstanceState)
        }
        override fun onDefaultAddress(address: AddressWS, isShipping: Boolean) { picked.add(address) }
        override fun onDefaultPayment(payment: PaymentWS) = Unit
        override fun onNewAddress(position: Int, count: Int) = Unit
        override fun onNewPayment(position: Int, count: Int) = Unit
    }

    private fun RecyclerView.row(i: Int, id: Int): View = findViewHolderForAdapterPosition(i)!!.itemView.findViewById(id)
    private fun RecyclerView.text(i: Int, id: Int) = (row(i, id) as TextView).text.toString()

    @Test
    fun theSheetListsTheDefaultAddressFirstAndAPickBecomesTheNewDefault() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // a second address without a state: the code shows its town and ZIP code only
        val brooklyn = AddressWS(id = "A2", firstName = "Jane", lastName = "Doe", line1 = "12 court st", town = "brooklyn", postalCode = "11201")
        val home = AddressWS(id = "A1", firstName = "Jane", lastName = "Doe", line1 = "350 5th Ave", line2 = "Apt 4", town = "New York",
            postalCode = "10118", region = RegionWS("US", "US-NY", "NY", "New York"), setAsDefaultShipping = true)
        SelectAddressBottomSheetFragment.show(activity.supportFragmentManager, mutableListOf(brooklyn, home), "A1", true, activity)

        var list: RecyclerView? = null
        assertTrue(Screens.settle(20) {
            list = activity.supportFragmentManager.findFragmentByTag("SelectAddressBottomSheetFragment")?.view
                ?.findViewById<RecyclerView>(R.id.rv_address_list)?.takeIf { it.findViewHolderForAdapterPosition(1) != null }
            list != null
        })
        val rows = list!!
        // the default address moved to the top, marked default, with no select button
        assertEquals("JANE DOE", rows.text(0, R.id.tv_customer_name))
        assertEquals("New York, NY 10118", rows.text(0, R.id.tv_city_state_zip))
        assertEquals(View.VISIBLE, rows.row(0, R.id.tv_is_default).visibility)
        assertEquals(View.GONE, rows.row(0, R.id.btn_select).visibility)
        assertEquals("Brooklyn 11201", rows.text(1, R.id.tv_city_state_zip))

        // picking the other address hands it back as the new default shipping address
        rows.row(1, R.id.btn_select).performClick()
        assertEquals(listOf("A2"), activity.picked.map { it.id })
        assertEquals(true, activity.picked[0].setAsDefaultShipping)
    }
}
