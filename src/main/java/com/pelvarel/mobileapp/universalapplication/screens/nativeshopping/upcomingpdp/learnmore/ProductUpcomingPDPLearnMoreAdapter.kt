/*
 * Builds the learn-more pages, options then tips, for a RecyclerView-backed pager. Position 0 is
 * the options page, and any other position is the tips page; this holds for the view type, the
 * holder class and the tab title. The layouts array only sets the page count. Each page hides
 * parts of its layout depending on whether the online and store eligibility strings are blank.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.learnmore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutUpcomingLearnMoreOptionsBinding
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutUpcomingLearnMoreTipsBinding

class ProductUpcomingPDPLearnMoreAdapter(
    private val context: Context,
    private val onlineEligible: String?,
    private val storeEligible: String?,
    private val layouts: IntArray
) : RecyclerView.Adapter<ProductUpcomingPDPLearnMoreAdapter.ViewHolder>() {

    companion object {
        /**
         * These constants serve as both positions and view types, so they must match the page
         * order.
         */
        private const val OPTIONS = 0
        private const val TIPS = 1
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * A common base lets onCreateViewHolder return either binding-backed holder; onBindViewHolder
     * tells them apart by type.
     */
    open inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    inner class OptionsViewHolder(val binding: LayoutUpcomingLearnMoreOptionsBinding) :
        ViewHolder(binding.root)

    inner class TipsViewHolder(val binding: LayoutUpcomingLearnMoreTipsBinding) :
        ViewHolder(binding.root)

    override fun getItemCount(): Int {
        // The array's resource ids are never inflated and only its size is used, so a length other
        // than two changes how many tips pages appear.
        return layouts.size
    }

    fun getPageTitle(position: Int): CharSequence {
        return if (position == OPTIONS) {
            context.getString(R.string.upcoming_pdp_learn_more_tab_title_options)
        } else {
            context.getString(R.string.upcoming_pdp_learn_more_tab_title_tips)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == OPTIONS) {
            val binding = LayoutUpcomingLearnMoreOptionsBinding.inflate(inflater, parent, false)
            OptionsViewHolder(binding)
        } else {
            val binding = LayoutUpcomingLearnMoreTipsBinding.inflate(inflater, parent, false)
            TipsViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == OPTIONS) OPTIONS else TIPS
    }

    /**
     * This method check the eligible for store or online and hide the options if not allow
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Views are only hidden here, never shown again; this stays consistent because the
        // eligibility values are fixed for the adapter's life.
        when (holder) {
            is OptionsViewHolder -> {
                val binding = holder.binding
                binding.groupStorePickup.visibility =
                    if (storeEligible.isNotNullOrBlank()) View.VISIBLE else View.GONE
                binding.groupShipToMe.visibility =
                    if (onlineEligible.isNotNullOrBlank()) View.VISIBLE else View.GONE
                // This uses a blank check. A whitespace-only value hides its group above and
                // also switches to the chance-to-win suggestion.
                if (storeEligible.isNullOrBlank() || onlineEligible.isNullOrBlank()) {
                    // Example: a non-blank store value with a blank online value shows only the
                    // store pickup group, swaps the suggestion text and hides the no-matter tip.
                    // Both blank hides both groups and makes the same swap.
                    binding.tvLearnMoreOptionsSuggestion.text =
                        context.getString(R.string.upcoming_pdp_learn_more_options_for_chance_to_win)
                    binding.clLearnMoreOptionsTipNoMatter.visibility = View.GONE
                }
            }
            is TipsViewHolder -> {
                val binding = holder.binding
                // If only the store value is present, the online-excluded group and the tips block
                // are hidden; if only the online value is present, the store-excluded group and
                // the tips block are hidden. When both are present or both are blank, the page
                // stays as inflated.
                if (storeEligible.isNotNullOrBlank() && onlineEligible.isNullOrBlank()) {
                    binding.groupOnlineExcluded.visibility = View.GONE
                    binding.clLearnMoreTips.visibility = View.GONE
                } else if (storeEligible.isNullOrBlank() && onlineEligible.isNotNullOrBlank()) {
                    binding.groupStoreExcluded.visibility = View.GONE
                    binding.clLearnMoreTips.visibility = View.GONE
                }
            }
        }
    }
}
