package com.pelvarel.mobileapp.universalapplication.screens

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets.SelectPaymentMethodBottomSheetAdapter
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.webservice.models.CardTypeWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(ShopAppRunner::class)
class SelectPaymentMethodBottomSheetTest {

    /** A host listing the member's saved cards as the payment sheet's list does. */
    class HostActivity : BaseActivity(), SelectPaymentMethodBottomSheetAdapter.SelectPaymentBottomSheetAdapterListener {
        val picked = mutableListOf<PaymentWS>()
        lateinit var list: RecyclerView
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_PelvaRel_Android)
            super.onCreate(savedInstanceState)
            list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@HostActivity) }
            setContentView(list)
        }
        override fun onSelectButtonClicked(paymentWS: PaymentWS) { picked.add(paymentWS) }
    }

    private fun RecyclerView.row(i: Int, id: Int): View = findViewHolderForAdapterPosition(i)!!.itemView.findViewById(id)
    private fun RecyclerView.text(i: Int, id: Int) = (row(i, id) as TextView).text.toString()

    @Test
    fun theDefaultCardIsMarkedAndAPickedCardIsHandedBack() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val visa = PaymentWS("************1111", defaultPayment = true, expiryMonth = "09", expiryYear = "2027", cardType = CardTypeWS("visa"))
        // a second card without type and expiry: the code sets no icon and hides the expiry line
        val bare = PaymentWS("************4444")
        val rows = activity.list
        rows.adapter = SelectPaymentMethodBottomSheetAdapter(listOf(visa, bare), activity, activity)
        assertTrue(Screens.settle(20) { rows.findViewHolderForAdapterPosition(1) != null })

        // the default card: masked number without asterisks, two-digit year, its type's icon, no select button
        assertEquals("1111", rows.text(0, R.id.tv_card_last4))
        assertEquals("Expires 09/27", rows.text(0, R.id.tv_card_expire_date))
        assertNotNull((rows.row(0, R.id.iv_card_type_icon) as ImageView).drawable)
        assertEquals(View.VISIBLE, rows.row(0, R.id.tv_is_default).visibility)
        assertEquals(View.GONE, rows.row(0, R.id.btn_select).visibility)

        assertEquals("4444", rows.text(1, R.id.tv_card_last4))
        assertEquals(View.GONE, rows.row(1, R.id.tv_card_expire_date).visibility)
        assertNull((rows.row(1, R.id.iv_card_type_icon) as ImageView).drawable)
        assertEquals(View.GONE, rows.row(1, R.id.tv_is_default).visibility)

        // selecting the other card hands that entry back to the listener
        rows.row(1, R.id.btn_select).performClick()
        assertEquals(listOf(bare), activity.picked)
    }
}
