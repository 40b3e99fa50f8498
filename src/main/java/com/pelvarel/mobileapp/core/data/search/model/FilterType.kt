/*
 * Names the three filter kinds: header, size and undefined.
 */
package com.pelvarel.mobileapp.core.data.search.model

enum class FilterType {
	HEADER,
	SIZE,
	UNDEFINED
}
