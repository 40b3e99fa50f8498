package com.pelvarel.mobileapp.universalapplication.screens

import android.os.Bundle
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.models.SearchTerms
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.RecentSearchListener
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.autocomplete.AutoCompleteAdapter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.autocomplete.AutoCompleteBuilder
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(ShopAppRunner::class)
class ProductSearchAutoCompleteTest {

    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_PelvaRel_Android)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun theSearchFieldSuggestsAtMostFiveTermsStartingWithWhatIsTyped() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val field = SearchView.SearchAutoComplete(activity)
        val anchor = FrameLayout(activity)
        activity.setContentView(anchor)
        val reported = mutableListOf<Int>()
        val terms = SearchTerms(listOf("Nike Air Max", "nike dunk", "Adidas Samba", "Nike Cortez", "Nike Blazer", "Nike Pegasus", "Nike React"))
        AutoCompleteBuilder.buildSearchAutoComplete(activity, field, anchor, AdapterView.OnItemClickListener { _, _, _, _ -> }, terms,
            object : RecentSearchListener {
                override fun onSuggestions(suggestions: Int) {
                    reported += suggestions
                }
            })
        val adapter = field.adapter as AutoCompleteAdapter

        // six terms start with "nik" in any case; the drop-down shows the first five
        adapter.filter.filter("nik")
        assertTrue(Screens.waitFor(10) { reported.isNotEmpty() })
        assertEquals(listOf(5), reported)
        assertEquals(5, adapter.count)
        assertEquals(listOf("Nike Air Max", "nike dunk", "Nike Cortez", "Nike Blazer", "Nike Pegasus"), (0 until adapter.count).map { adapter.getItem(it) })

        // a mistake: a query no term starts with suggests nothing
        adapter.filter.filter("zzz")
        assertTrue(Screens.waitFor(10) { reported.size == 2 })
        assertEquals(0, reported[1])
        assertEquals(0, adapter.count)
    }
}
