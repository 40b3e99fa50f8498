/*
 * Generic contract that takes a list and returns a filtered list.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate

interface ContentFilter<T> {

    fun filterContent(content: List<T>): List<T>
}
