package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels

/** One sort option of the sort menu: its title and whether it is the chosen one. */
data class SortAM(
    val sortTitle: String?,
    var isChecked: Boolean = false
)
