/*
 * Configures a search field's suggestion drop-down: its background, item-click listener and an
 * AutoCompleteAdapter over the given search terms. It also keeps the drop-down as wide as the
 * display whenever the anchor view is laid out again.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.autocomplete

import android.app.Activity
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.models.SearchTerms
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.RecentSearchListener

object AutoCompleteBuilder {

    fun buildSearchAutoComplete(activity: Activity?, searchAutoComplete: SearchView.SearchAutoComplete?,anchor: View?,
                                listener: AdapterView.OnItemClickListener, searchTerms: SearchTerms?, recentSearchListener: RecentSearchListener) {
        // Without an activity nothing is configured. The adapter is set only when both the field
        // and the search terms are present.
        activity?.let {
            searchAutoComplete?.let {
                it.setDropDownBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_search_suggestion))
                it.setOnItemClickListener(listener)
                searchTerms?.let {
                    val adapter: AutoCompleteAdapter = AutoCompleteAdapter(activity, R.layout.search_suggestion_item, it.terms, recentSearchListener)
                    searchAutoComplete.setAdapter(adapter)
                }
            }
            // The listener is added whenever an anchor exists, and each layout change resets the
            // width to the display's pixel width rather than the anchor's. If the field is null,
            // the safe call leaves nothing to update.
            anchor?.let {
                // Stretch the suggestion drop-down to the full screen width
                it.addOnLayoutChangeListener { view, left, top, right, bottom, leftWas, topWas, rightWas, bottomWas ->
                    searchAutoComplete?.dropDownWidth = it.resources.displayMetrics.widthPixels
                }
            }
        }
    }
}
