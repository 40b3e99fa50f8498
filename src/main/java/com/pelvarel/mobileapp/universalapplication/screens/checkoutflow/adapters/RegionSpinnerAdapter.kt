package com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.webservice.models.RegionWS

/** The states or provinces of an address form's state spinner, shown by name. */
class RegionSpinnerAdapter(private val context: Context, private val regions: List<RegionWS>) : BaseAdapter() {

    override fun getCount(): Int = regions.size

    override fun getItem(position: Int): RegionWS? = regions.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    /** The position of the region whose code (short "NY" or full "US-NY") is given, -1 when none. */
    fun indexOf(code: String?): Int =
        regions.indexOfFirst { code != null && (it.isocodeShort.equals(code, true) || it.isocode.equals(code, true)) }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = (convertView ?: LayoutInflater.from(context).inflate(R.layout.spinner_shipping_form_item, parent, false)) as TextView
        view.text = regions[position].name
        return view
    }
}
