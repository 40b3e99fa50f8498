/*
 * Picks the sizes in an entry's reservation whose participating statuses include every requested
 * status.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.utils

import com.pelvarel.mobileapp.core.data.releases.model.Size
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseEntryArg

fun filterParticipatingSizes(arg: ReleaseEntryArg?, vararg filterStatus: String): List<Size> {
    // A null entry, reservation, sizes list or participating list yields no match. With no
    // statuses passed, containsAll returns true for any non-null participating list.
    return arg?.reservation?.sizes?.filter { size ->
        size.participating?.containsAll(filterStatus.asList()) == true
    } ?: emptyList()
}
