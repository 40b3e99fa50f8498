package com.pelvarel.mobileapp.universalapplication.screens.addressverification.europe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.webservice.models.ValidateEuropeAddressWS

/**
 * The address suggestions for an address search ("address_search_data": the typed address lines
 * and the country); the picked address goes back as "selected_address". No suggestion service is
 * called here: the one suggestion is the search itself, as its address line in its country.
 */
class AddressSuggestionsActivity : BaseActivity() {

    override fun mustBeAuthenticated() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_options)
        toolbar(R.string.address_book_address_suggestions, CloseIconConfig())

        val search = intent.getParcelableExtra<ValidateEuropeAddressWS>("address_search_data")
        val suggestions = listOfNotNull(search?.text?.trim()?.takeIf { it.isNotEmpty() }?.let {
            ValidateEuropeAddressWS(search.id, it, search.description, search.type, search.highlight, search.country, it,
                null, null, null, null)
        })

        val group = findViewById<RadioGroup>(R.id.rg_address_options)
        suggestions.forEachIndexed { index, suggestion ->
            group.addView(RadioButton(this).apply {
                id = View.generateViewId()
                tag = index
                text = listOfNotNull(suggestion.line1, suggestion.country?.name).joinToString(", ")
                isChecked = index == 0
            })
        }
        findViewById<View>(R.id.btn_use_address).setOnClickListener {
            val picked = group.findViewById<RadioButton>(group.checkedRadioButtonId)?.tag as? Int ?: return@setOnClickListener
            setResult(Activity.RESULT_OK, Intent().putExtra("selected_address", suggestions[picked]))
            finish()
        }
    }
}
