package com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.shippingnotice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig

/**
 * Tells the member that items of the bag ("ARGUMENT_SHIPPING_NOTICE_ENTRY_ITEMS") cannot ship to the
 * address just saved ("ARGUMENT_EDIT_SHIPPING_ADDRESS_ID"); continuing returns that address id and
 * the address check flag ("ARGUMENT_SHIPPING_NOTICE_CHECK_ADDRESS") to the form.
 */
class ShippingNoticeActivity : BaseActivity() {

    override fun mustBeAuthenticated() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shipping_notice)
        toolbar(R.string.shipping_address_title, CloseIconConfig())

        findViewById<View>(R.id.btn_shipping_notice_continue).setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("ARGUMENT_EDIT_SHIPPING_ADDRESS_ID", intent.getStringExtra("ARGUMENT_EDIT_SHIPPING_ADDRESS_ID"))
                putExtra("ARGUMENT_SHIPPING_NOTICE_CHECK_ADDRESS",
                    intent.getSerializableExtra("ARGUMENT_SHIPPING_NOTICE_CHECK_ADDRESS") as? Boolean ?: false)
            })
            finish()
        }
    }
}
