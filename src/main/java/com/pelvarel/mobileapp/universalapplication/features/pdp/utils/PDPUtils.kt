package com.pelvarel.mobileapp.universalapplication.features.pdp.utils

import com.pelvarel.mobileapp.core.data.pdp.model.Size

// Finds the entry with the given size and fills in its size group when it has none.
fun findSize(size: String?, sizeGroup: String?, sizeList: List<Size>?): Size? {
    // Returns null when the list or the size is null, or when no entry matches.
    return if (sizeList != null && size != null) {
        // If sizes repeat, only the first match is used.
        val sizeObject = sizeList.find { it.size == size }
        if (sizeObject != null) {
            // A size group that is already set is kept, never overwritten.
            if (sizeGroup != null && sizeObject.sizeGroup == null) {
                sizeObject.copy(sizeGroup = sizeGroup)
            } else {
                sizeObject
            }
        } else {
            null
        }
    } else {
        null
    }
}
