/*
 * Shows sort options as rows of checkable titles in a RecyclerView, backed by a caller-supplied
 * mutable list of SortAM. Each bind puts the model in the title view's tag, shows its sortTitle
 * and draws a check mark only when the model's isChecked is true. A tap flips the row's check mark
 * and then reports the row's position to the click listener, which can be swapped because it is a
 * var.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adapters

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.extensions.inflate
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels.SortAM
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.listeners.OnRecyclerViewItemClickListener

class SortMenuAdapter(private val items: MutableList<SortAM>, internal var onClickListener: OnRecyclerViewItemClickListener) :
    RecyclerView.Adapter<SortMenuAdapter.ViewHolder>() {

    /**
     * index must lie in 0..items.size; the list is changed first so that notifyItemInserted sees
     * the new count.
     */
    fun add(item: SortAM, index: Int) {
        items.add(index, item)
        notifyItemInserted(index)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.sort_menu_item_title).tag = items[position]
        holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.sort_menu_item_title).text = items[position].sortTitle

        if (items[position].isChecked) {
            holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.sort_menu_item_title).setCheckMarkDrawable(R.drawable.ic_circle_checked_color_nav_icon_select_24dp)
        } else {
            holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.sort_menu_item_title).setCheckMarkDrawable(null)
        }

        // The tap reads and flips the view's own checked state, not the SortAM's isChecked, so a
        // later rebind redraws the mark from the model again.
        holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.sort_menu_item_title).setOnClickListener {
            if (holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.sort_menu_item_title).isChecked) {
                holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.sort_menu_item_title).setCheckMarkDrawable(null)
                holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.sort_menu_item_title).isChecked = false
            } else {
                holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.sort_menu_item_title).setCheckMarkDrawable(R.drawable.ic_circle_checked_color_nav_icon_select_24dp)
                holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.sort_menu_item_title).isChecked = true
            }
            // Passes the position captured at bind time, not the holder's current adapter
            // position.
            onClickListener.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent.inflate(R.layout.sort_menu_item))

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
