/*
 * Suggests entries from a fixed list of strings whose start matches the typed text, ignoring case,
 * and emphasises that typed prefix in each row. A Filter builds the matches and records the query.
 * Its publish step stores them in shared fields that getCount, getItem and getView read, reports
 * the shown count to the listener and refreshes the list. At most five rows are shown even when
 * more entries match.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.autocomplete

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.RecentSearchListener

class AutoCompleteAdapter(context: Context, resource: Int, var items: List<String>, private val listener: RecentSearchListener) : ArrayAdapter<String>(context, resource, items) {

    private var currentQuery: String? = null
    private var filteredData: List<String> = listOf<String>()
    /**
     * Number of rows exposed to the list, which can be less than filteredData's size: eight
     * matches give a count of five.
     */
    private var count: Int = 0

    override fun getCount() = count

    override fun getItem(position: Int): String = filteredData[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getFilter(): Filter = AutoSuggestFilter()

    /**
     * Reuses the drop-down row view and spans its first currentQuery.length characters. Because
     * every match starts with the query, this covers exactly the typed prefix. If the query is
     * longer than the item, the row keeps the text getDropDownView set.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val tv = getDropDownView(position, convertView, parent) as TextView
        val prop = SpannableStringBuilder(getItem(position))
        currentQuery?.run {
            if (this.length <= prop.length) {
                prop.setSpan(TextAppearanceSpan(context, R.style.Body14Primary), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv.text = prop
            }
        }
        return tv
    }
    
    inner class AutoSuggestFilter() : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val filteredSuggestions = mutableListOf<String>()
            // A null constraint yields an empty result and leaves currentQuery as it was.
            constraint?.let {
                currentQuery = constraint.toString()
                items.forEach {
                    if (it.startsWith(constraint, true)) {
                        filteredSuggestions.add(it)
                    }
                }
            }
            // values keeps every match, while count carries the capped number of rows.
            filterResults.values = filteredSuggestions
            // Show at most five suggestions
            filterResults.count = if (filteredSuggestions.size < 5) filteredSuggestions.size else 5
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            results?.let {
                // Replaces the shared state read by getCount and getItem, and the listener
                // receives the capped count.
                filteredData = it.values as List<String>
                count = it.count
                listener.onSuggestions(results.count)
            }
            // Refreshes the list even when no results arrived.
            notifyDataSetChanged()
        }
    }
}
