package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.ReleaseCalendarUtils
import com.pelvarel.mobileapp.universalapplication.utils.launchDate
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.services.WebService
import java.util.Date

/**
 * The products of one release calendar tab (tabType 0 upcoming, 1 my releases, 2 launched): each
 * row shows the product's image, name and launch time and its share button. A tapped row goes to
 * the listener with the product page's model and, for a product not launched yet, its launch
 * date; a launched product without a sku (no native page) opens its page on the shop's site.
 * With compact, rows leave out the launch time.
 */
class ReleaseCalendarListRecyclerViewAdapter(
    private val context: Context,
    private val tabType: Int,
    private val compact: Boolean,
    private val listener: ReleaseCalendarListFragment.OnListFragmentInteractionListener
) : RecyclerView.Adapter<ReleaseCalendarListRecyclerViewAdapter.ViewHolder>() {

    private var products: List<ReleaseCalendarProductWS> = emptyList()
    private var customTabsManager: CustomTabsManager? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_release_product_image)
        val name: TextView = view.findViewById(R.id.tv_release_product_name)
        val launchDate: TextView = view.findViewById(R.id.tv_release_product_launch_date)
        val share: ImageView = view.findViewById(R.id.iv_release_product_share)
    }

    fun setCustomTabsManager(customTabsManager: CustomTabsManager) {
        this.customTabsManager = customTabsManager
    }

    fun updateList(list: List<ReleaseCalendarProductWS>) {
        products = list.toList()
        notifyDataSetChanged()
    }

    fun getUpdatedList(): List<ReleaseCalendarProductWS> = products

    fun getProductById(productId: String): ReleaseCalendarProductWS? = products.firstOrNull { it.id == productId }

    fun getProductBySku(sku: String): ReleaseCalendarProductWS? = products.firstOrNull { it.sku == sku }

    /** Opens the product as a tap on its row does; nothing for a product the list lacks (null). */
    fun handleClick(product: ReleaseCalendarProductWS?) {
        product ?: return
        if (tabType == 2 && product.sku.isNullOrBlank() && !product.pdpLink.isNullOrBlank()) {
            val link = product.pdpLink!!
            val url = if (link.startsWith("/")) "${WebService.getBaseUrl(context)}$link" else link
            customTabsManager?.showUrl(context, url, product.name)
            return
        }
        val notLaunched = product.launchDate()?.after(Date()) ?: false
        listener.onReleaseProductClicked(
            PDPModel(productId = product.id, currentSku = product.sku, name = product.name, pdpLink = product.pdpLink),
            PCoreOutOfStock(isOutOfStock = notLaunched, launchDate = if (notLaunched) product.skuLaunchDate else null),
            product
        )
    }

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_release_calendar_product, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = products[position]
        holder.name.text = product.name
        val launchDate = product.skuLaunchDate
        if (!compact && launchDate != null) {
            holder.launchDate.text = ReleaseCalendarUtils.getStringSkuLaunchDate(context, launchDate, false, false)
            holder.launchDate.contentDescription = ReleaseCalendarUtils.getStringSkuLaunchDate(context, launchDate, true, false)
            holder.launchDate.visibility = View.VISIBLE
        } else {
            holder.launchDate.visibility = View.GONE
        }
        product.image?.let { Glide.with(context).load(it).into(holder.image) } ?: Glide.with(context).clear(holder.image)
        holder.share.setOnClickListener { listener.onShareListFragmentInteraction(product) }
        holder.itemView.setOnClickListener { handleClick(product) }
    }
}
