/*
 * Shows stores as rows with a numbered name, a street address, a city/state/zip line, a distance
 * and, in some build flavors, a banner logo. Rows are recycled, so onBindViewHolder first clears
 * every view and the click listener, then fills in only the parts whose data is present. A store
 * with a null address stays blank. Tapping a row that has a street line sends the store and its
 * 1-based position to the OnHeaderActionListener.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.BuildConfig
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemLaunchStoreBinding
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.listeners.OnHeaderActionListener
import com.pelvarel.mobileapp.universalapplication.utils.BannerLogoUtil
import com.pelvarel.mobileapp.universalapplication.utils.StringResourceTokenConstants.CITY
import com.pelvarel.mobileapp.universalapplication.utils.StringResourceTokenConstants.PRODUCT_FCFS_STORE_DISPLAY_NAME
import com.pelvarel.mobileapp.universalapplication.utils.StringResourceTokenConstants.PRODUCT_FCFS_STORE_DISTANCE
import com.pelvarel.mobileapp.universalapplication.utils.StringResourceTokenConstants.PRODUCT_FCFS_STORE_NUMBER_ORDER
import com.pelvarel.mobileapp.universalapplication.utils.StringResourceTokenConstants.STATE
import com.pelvarel.mobileapp.universalapplication.utils.StringResourceTokenConstants.ZIP_CODE
import com.pelvarel.mobileapp.webservice.models.StoreWS

/**StoreAdapter class handle the interaction
 * with RecyclerView items
 * according to data.
 */
class UpcomingPDPStoreAdapter(
    val context: Context,
    var storeList: MutableList<StoreWS>?,
    private val onWhereToBuyClickedListener: OnHeaderActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = storeList?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val storeWS = storeList?.get(position)
        if (holder is ViewHolder) {
            holder.binding.apply {
                // This reset runs before any data is applied. Without it, a recycled row could
                // still show the last store's name, address line, logo or click action.
                tvStoreDisplayName.text = null
                tvStoreAddress.visibility = View.GONE
                tvStoreZipTown.visibility = View.GONE
                tvStoreDistanceTown.visibility = View.GONE
                ivStoreLogo.visibility = View.GONE
                holder.itemView.setOnClickListener(null)
                // With no address, the whole row stays in its cleared state, even when displayName
                // is set.
                storeWS?.address?.let { storeAddress ->
                    if (storeWS.displayName.isNotNullOrBlank()) {
                        // When there is more than one store, the name is numbered by its 1-based
                        // position, so position 0 shows as number "1". A single store shows its
                        // plain name. A blank name leaves the text null.
                        tvStoreDisplayName.text = if (itemCount > 1) {
                            context.getString(R.string.native_shopping_pdp_reserve_store_display_name)
                                .formatWithMap(
                                    mapOf(
                                        PRODUCT_FCFS_STORE_NUMBER_ORDER to (position + 1).toString(),
                                        PRODUCT_FCFS_STORE_DISPLAY_NAME to storeWS.displayName
                                    )
                                )
                        } else {
                            storeWS.displayName
                        }
                    }
                    if (storeAddress.line1.isNotNullOrBlank()) {
                        tvStoreAddress.text = storeAddress.line1?.toTitleCase()
                        // Only rows with a street line are clickable. The position given to the
                        // listener is 1-based, the same as the number shown in the name.
                        holder.itemView.setOnClickListener {
                            onWhereToBuyClickedListener.onWhereToBuyStoreSelected(
                                store = storeWS,
                                position = position + 1
                            )
                        }
                        tvStoreAddress.visibility = View.VISIBLE
                    } else {
                        tvStoreAddress.visibility = View.GONE
                    }
                    // The full form is used when a region exists. The visible text uses the
                    // region's short ISO code. The contentDescription uses the region's name and
                    // the postal code passed through formatSpacingNumbers, for screen readers.
                    if (storeAddress.region != null && storeAddress.postalCode.isNotNullOrBlank() && storeAddress.town.isNotNullOrBlank()) {
                        tvStoreZipTown.text =
                            context.getString(R.string.generic_city_state_zipcode)
                                .formatWithMap(
                                    mapOf(
                                        STATE to storeAddress.region?.isocodeShort,
                                        ZIP_CODE to storeAddress.postalCode,
                                        CITY to storeAddress.town.toTitleCase()
                                    )
                                )
                        tvStoreZipTown.visibility = View.VISIBLE
                        tvStoreZipTown.contentDescription =
                            context.getString(R.string.generic_city_state_zipcode)
                                .formatWithMap(
                                    mapOf(
                                        STATE to storeAddress.region?.name,
                                        ZIP_CODE to storeAddress.postalCode.formatSpacingNumbers(),
                                        CITY to storeAddress.town.toTitleCase()
                                    )
                                )
                    } else if (storeAddress.postalCode.isNotNullOrBlank() && storeAddress.town.isNotNullOrBlank()) {
                        // When region is null but postal code and town are both present, the line
                        // falls back to city and zip with no state.
                        tvStoreZipTown.text = context.getString(R.string.generic_city_zip)
                            .formatWithMap(
                                mapOf(
                                    ZIP_CODE to storeAddress.postalCode,
                                    CITY to storeAddress.town.toTitleCase()
                                )
                            )
                        tvStoreZipTown.visibility = View.VISIBLE
                        tvStoreZipTown.contentDescription =
                            context.getString(R.string.generic_city_zip)
                                .formatWithMap(
                                    mapOf(
                                        ZIP_CODE to storeAddress.postalCode.formatSpacingNumbers(),
                                        CITY to storeAddress.town.toTitleCase()
                                    )
                                )
                    } else {
                        // The line stays hidden when either the postal code or the town is null or
                        // blank.
                        tvStoreZipTown.visibility = View.GONE
                    }
                    if (storeWS.formattedDistance.isNotNullOrBlank()) {
                        // The distance is upper-cased before it is put into the template string.
                        tvStoreDistanceTown.text =
                            context.getString(R.string.native_shopping_pdp_reserve_store_distance)
                                .formatWithMap(
                                    mapOf(
                                        PRODUCT_FCFS_STORE_DISTANCE to storeWS.formattedDistance?.uppercase()
                                    )
                                )
                        tvStoreDistanceTown.visibility = View.VISIBLE
                    } else {
                        tvStoreDistanceTown.visibility = View.GONE
                    }
                    // The logo is shown only for these two flavors. In them, a null classification
                    // or dba leaves the logo hidden from the reset above.
                    if (BuildConfig.FLAVOR == "flca" || BuildConfig.FLAVOR == "pelvarel") {
                        storeWS.classification?.dba?.let { storeDba ->
                            ivStoreLogo.visibility = View.VISIBLE
                            ivStoreLogo.setImageDrawable(
                                BannerLogoUtil.getBannerLogo(
                                    context,
                                    storeDba
                                )
                            )
                            ivStoreLogo.contentDescription =
                                BannerLogoUtil.getBannerContentDescription(context, storeDba)
                        }
                    } else {
                        ivStoreLogo.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Only one view type is created, so the `holder is ViewHolder` check in onBindViewHolder is
     * met for every row this adapter creates.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemLaunchStoreBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(val binding: ItemLaunchStoreBinding) : RecyclerView.ViewHolder(binding.root)
}
