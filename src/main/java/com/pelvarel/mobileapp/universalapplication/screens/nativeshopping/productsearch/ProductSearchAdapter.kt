package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.webservice.models.ProductSearchWS

/**
 * The product search's result grid: each product's image, name and (with showPrice) price in
 * itemLayout; while the next page loads (showLoading) a loader row follows the products. A tapped
 * product goes to the listener with its position.
 */
class ProductSearchAdapter(
    private val context: Context,
    @LayoutRes private val itemLayout: Int,
    private val listener: OnRecyclerViewItemClickListener,
    private val showPrice: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<ProductSearchWS>()

    private var mShowLoader = false

    /** Adds a page of products after those shown. */
    fun setItems(products: List<ProductSearchWS>?) {
        products?.let { items.addAll(it) }
    }

    fun clearItems() {
        items.clear()
        mShowLoader = false
    }

    fun showLoading(show: Boolean) {
        if (mShowLoader == show) return
        mShowLoader = show
        if (show) notifyItemInserted(items.size) else notifyItemRemoved(items.size)
    }

    fun ismShowLoader(): Boolean = mShowLoader

    override fun getItemCount(): Int = items.size + if (mShowLoader) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position < items.size) TYPE_PRODUCT else TYPE_LOADER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_PRODUCT) {
            ProductViewHolder(LayoutInflater.from(context).inflate(itemLayout, parent, false))
        } else {
            LoaderViewHolder(ProgressBar(context))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ProductViewHolder) return
        val product = items[position]
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_product_name).text = product.name
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_product_price).apply {
            text = product.price?.formattedValue
            visibility = if (showPrice) View.VISIBLE else View.GONE
        }
        val image = product.images?.firstOrNull { it.format == "large" } ?: product.images?.firstOrNull()
        Glide.with(context).load(image?.url).into(holder.itemView.findViewById<AppCompatImageView>(R.id.iv_product_image))
        holder.itemView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current in items.indices) listener.onProductItemClick(items[current], current)
        }
    }

    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class LoaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val TYPE_PRODUCT = 0
        private const val TYPE_LOADER = 1
    }
}
