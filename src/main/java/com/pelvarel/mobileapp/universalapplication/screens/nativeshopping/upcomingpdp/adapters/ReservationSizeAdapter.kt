/*
 * Shows a list of sizes as toggle buttons labelled with each size's US value and keeps at most one
 * of them checked, tracked by list position. A tap on a row goes through
 * updateSelectedProductSize, which stores the position, sets the chosen size's selectedRegion,
 * redraws every row and passes the choice to the listener. Tapping the checked row again clears
 * the selection and passes null. Callers can use getPositionBySize to find a size's index and then
 * preselect it with updateSelectedProductSize.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvarel.mobileapp.universalapplication.databinding.ItemButtonSizeBinding
import com.pelvarel.mobileapp.universalapplication.utils.ProductSizeSystem
import com.pelvarel.mobileapp.webservice.models.SizeBySizeSystemWS

class ReservationSizeAdapter(
    context: Context,
    private var productSizeList: MutableList<SizeBySizeSystemWS>?,
    private val onProductSizeSystemListener: OnProductSizeSystemListener
) :
    RecyclerView.Adapter<ReservationSizeAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Stored position which used for selection of Product Size Item.
     */
    var selectedProductSizePosition = -1

    override fun getItemCount(): Int = productSizeList?.size ?: 0

    fun getPositionBySize(sizeWS: SizeBySizeSystemWS?): Int {
        // Gives -1 when the list is null or when no item matches through areSizesEqual.
        return productSizeList?.indexOfFirst { it.areSizesEqual(sizeWS) } ?: -1
    }

    /**
     * This method is used to update the selected Product Size.
     * @param sizeWS Nullable SizeBySizeSystemWS.
     * @param position Int.
     */
    fun updateSelectedProductSize(sizeWS: SizeBySizeSystemWS?, position: Int) {
        this.selectedProductSizePosition = position
        sizeWS?.selectedRegion = ProductSizeSystem.US.name.lowercase()
        // A full refresh is used so that the row that was checked before gets unchecked as well as
        // the new row getting checked.
        notifyDataSetChanged()
        onProductSizeSystemListener.onProductSizeSelected(sizeWS)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sizeWS = productSizeList?.get(position)
        holder.binding.tbValue.apply {
            textOn = sizeWS?.us
            textOff = sizeWS?.us
            isChecked = selectedProductSizePosition == position
        }
        holder.binding.root.setOnClickListener {
            // If the tapped row is already selected, the selection resets to -1 and the listener
            // gets null.
            if (selectedProductSizePosition != position) {
                updateSelectedProductSize(sizeWS = sizeWS, position = position)
            } else {
                updateSelectedProductSize(sizeWS = null, position = -1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemButtonSizeBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder(val binding: ItemButtonSizeBinding) : RecyclerView.ViewHolder(binding.root)
}
