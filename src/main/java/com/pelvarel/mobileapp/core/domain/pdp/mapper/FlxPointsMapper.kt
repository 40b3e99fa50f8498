/*
 * Maps the data-layer points response to the domain FlxPoints, parsing the points text as an Int.
 */
package com.pelvarel.mobileapp.core.domain.pdp.mapper

import com.pelvarel.mobileapp.core.data.pdp.model.FlxPointsResponse
import com.pelvarel.mobileapp.core.domain.pdp.model.FlxPoints

fun FlxPointsResponse.toFlxPoints(): FlxPoints {
    // A null or non-numeric value such as "12a" gives null points instead of throwing.
    return FlxPoints(
        points = this.points.takeUnless { it == null }?.toIntOrNull()
    )
}
