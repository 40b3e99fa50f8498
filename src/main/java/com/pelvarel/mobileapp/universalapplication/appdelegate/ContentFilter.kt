package com.pelvarel.mobileapp.universalapplication.appdelegate

interface ContentFilter<T> {

    /**
     * The result is an ArrayList, so callers receive a mutable list type.
     */
    fun filterContent(content: List<T>): ArrayList<T>
}
