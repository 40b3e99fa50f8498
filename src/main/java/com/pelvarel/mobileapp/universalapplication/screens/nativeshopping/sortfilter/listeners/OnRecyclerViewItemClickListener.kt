package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.listeners

/** Told the position of the sort or filter row the member tapped. */
interface OnRecyclerViewItemClickListener {
    fun onItemClick(position: Int)
}
