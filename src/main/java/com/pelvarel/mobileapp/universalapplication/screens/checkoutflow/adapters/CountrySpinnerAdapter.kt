package com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.webservice.models.CountryWS

/** The countries of an address form's country spinner, shown by name. */
class CountrySpinnerAdapter(private val context: Context, private val countries: List<CountryWS>) : BaseAdapter() {

    override fun getCount(): Int = countries.size

    override fun getItem(position: Int): CountryWS? = countries.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    /** The position of the country with that ISO code, -1 when it is not in the list. */
    fun indexOf(country: CountryWS?): Int = countries.indexOfFirst { it.isocode == country?.isocode }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = (convertView ?: LayoutInflater.from(context).inflate(R.layout.spinner_shipping_form_item, parent, false)) as TextView
        view.text = countries[position].name
        return view
    }
}
