package com.pelvarel.mobileapp.universalapplication.screens.addressverification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.VerificationAddressResponseWS

/**
 * The member picks between the address as entered ("address_entered") and the corrected addresses
 * the verification suggests ("suggested_addresses"); the picked one goes back as "selected_address".
 * "address-verification-location" names the form that asked (e.g. "address-book").
 */
class AddressVerificationActivity : BaseActivity() {

    override fun mustBeAuthenticated() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_options)
        toolbar(R.string.address_book_address_suggestions, CloseIconConfig())

        val entered = intent.getParcelableExtra<AddressWS>("address_entered")
        val suggested = intent.getParcelableExtra<VerificationAddressResponseWS>("suggested_addresses")
            ?.suggestedAddresses.orEmpty().filterNotNull()
        val options = suggested + listOfNotNull(entered)

        val group = findViewById<RadioGroup>(R.id.rg_address_options)
        options.forEachIndexed { index, address ->
            group.addView(RadioButton(this).apply {
                id = View.generateViewId()
                tag = index
                text = describe(address)
                isChecked = index == 0
            })
        }
        findViewById<View>(R.id.btn_use_address).setOnClickListener {
            val picked = group.findViewById<RadioButton>(group.checkedRadioButtonId)?.tag as? Int ?: return@setOnClickListener
            setResult(Activity.RESULT_OK, Intent().putExtra("selected_address", options[picked]))
            finish()
        }
    }

    private fun describe(address: AddressWS): String =
        listOfNotNull(
            address.line1, address.line2,
            listOfNotNull(address.town, address.region?.isocodeShort, address.postalCode).joinToString(" ")
        ).filter { it.isNotBlank() }.joinToString("\n")
}
