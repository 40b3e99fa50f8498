/*
 * Shows each address as a row in a RecyclerView: the name in upper case, title-cased street lines,
 * and a city, state and zip line, with the default address marked and every other row given a
 * select button. Tapping select sets the shipping or billing default flag on that address object,
 * chosen by isShipping, and then passes the address to the listener. The list, the default id and
 * the mode are fixed at construction, and the adapter has no method to replace them.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemSelectAddressBinding
import com.pelvarel.mobileapp.universalapplication.utils.StringResourceTokenConstants.CITY
import com.pelvarel.mobileapp.universalapplication.utils.StringResourceTokenConstants.FIRST_NAME
import com.pelvarel.mobileapp.universalapplication.utils.StringResourceTokenConstants.LAST_NAME
import com.pelvarel.mobileapp.universalapplication.utils.StringResourceTokenConstants.STATE
import com.pelvarel.mobileapp.universalapplication.utils.StringResourceTokenConstants.ZIP_CODE
import com.pelvarel.mobileapp.webservice.models.AddressWS

class SelectAddressBottomSheetAdapter(private val context: Context,
                                      private val addressList:List<AddressWS>? = null,
                                      private val defaultAddressId: String? = null,
                                      private val isShipping:Boolean = false,
                                      private val selectAddressBottomSheetAdapterListener: SelectAddressBottomSheetAdapterListener) :
                                      RecyclerView.Adapter<SelectAddressBottomSheetAdapter.SelectAddressViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * A null list gives zero rows, so onBindViewHolder is never reached with a null list.
     */
    override fun getItemCount() = addressList?.size ?: 0

    override fun onBindViewHolder(holder: SelectAddressViewHolder, position: Int) {
        val addressItem = addressList?.get(position)

        // Fills the FIRST_NAME and LAST_NAME tokens of the localized name template, then
        // upper-cases the whole result.
        holder.binding.tvCustomerName.text = formatWithMap(
            context.getString(R.string.generic_localized_name), mapOf(
                FIRST_NAME to addressItem?.firstName,
                LAST_NAME to addressItem?.lastName
            )
        ).uppercase()

        holder.binding.tvStreetAddress.text =
            toTitleCase(addressItem?.line1)

        // Visibility is set in both branches because holders are recycled. Otherwise a row reused
        // from an address that had a second line would keep showing the old line.
        if (addressItem?.line2.isNotNullOrBlank()) {
            holder.binding.tvAddressLine2.text =
                toTitleCase(addressItem?.line2)

            holder.binding.tvAddressLine2.visibility = View.VISIBLE
        } else {
            holder.binding.tvAddressLine2.visibility = View.GONE
        }

        // The three-part form needs a non-blank town, a non-null region and a non-blank postal
        // code. The visible text uses the title-cased town and the region's short iso code. The
        // content description, which accessibility services read instead of the text, uses the raw
        // town, the postal code passed through formatSpacingNumbers and the full region name.
        if (addressItem?.town.isNotNullOrBlank() && addressItem?.region != null && addressItem?.postalCode.isNotNullOrBlank()) {
            holder.binding.tvCityStateZip.text =
                formatWithMap(
                    context.getString(R.string.generic_city_state_zipcode), mapOf(
                        CITY to toTitleCase(addressItem?.town),
                        ZIP_CODE to addressItem?.postalCode,
                        STATE to addressItem?.region?.isocodeShort
                    )
                )

            holder.binding.tvCityStateZip.contentDescription =
                formatWithMap(
                    context.getString(R.string.generic_city_state_zipcode), mapOf(
                        CITY to addressItem?.town,
                        ZIP_CODE to formatSpacingNumbers(addressItem?.postalCode),
                        STATE to addressItem?.region?.name
                    )
                )

            holder.binding.tvCityStateZip.visibility = View.VISIBLE
        } else if(addressItem?.town.isNotNullOrBlank() && addressItem?.postalCode.isNotNullOrBlank()){
            holder.binding.tvCityStateZip.text =
                formatWithMap(
                    context.getString(R.string.generic_city_zip),
                    mapOf(
                        CITY to toTitleCase(addressItem?.town),
                        ZIP_CODE to addressItem?.postalCode
                    )
                )

            holder.binding.tvCityStateZip.contentDescription =
                formatWithMap(
                    context.getString(R.string.generic_city_zip),
                    mapOf(
                        CITY to addressItem?.town,
                        ZIP_CODE to formatSpacingNumbers(addressItem?.postalCode)
                    )
                )

            holder.binding.tvCityStateZip.visibility = View.VISIBLE
        }else {
            holder.binding.tvCityStateZip.visibility = View.GONE
        }

        // The row whose id matches the default id shows the selected and default labels and hides
        // the select button. Every other row does the reverse, so at most the matching rows lack a
        // button.
        if(addressItem?.id == defaultAddressId.ifNull()) {
            holder.binding.tvIsSelected.visibility = View.VISIBLE
            holder.binding.btnSelect.visibility = View.GONE
            holder.binding.tvIsDefault.visibility = View.VISIBLE
        } else {
            holder.binding.tvIsDefault.visibility = View.GONE
            holder.binding.tvIsSelected.visibility = View.GONE
            holder.binding.btnSelect.visibility = View.VISIBLE
            // The listener captures the address bound at this position and is replaced on each
            // rebind. The flag is written onto the address object itself before the callback runs,
            // so the listener receives it already marked. Only the flag for the current mode is
            // set; the other one is left as it was.
            holder.binding.btnSelect.setOnClickListener {
                if(isShipping) {
                    addressItem?.setAsDefaultShipping = true
                } else {
                    addressItem?.setAsDefaultBilling = true
                }

                addressItem?.let {
                    selectAddressBottomSheetAdapterListener.onSelectButtonClicked(it, isShipping)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectAddressViewHolder {
        return SelectAddressViewHolder(
            ItemSelectAddressBinding.inflate(inflater, parent, false)
        )
    }

    class SelectAddressViewHolder(val binding: ItemSelectAddressBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The fragment supplies this listener and forwards each selection to its own callback.
     */
    interface SelectAddressBottomSheetAdapterListener {
        fun onSelectButtonClicked(selectedAddressItem: AddressWS, isShipping: Boolean)
    }
}
