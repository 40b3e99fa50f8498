package com.pelvarel.mobileapp.webservice.models

/**
 * The release calendar's answer: its products, in the order the shop lists them.
 */
class ReleaseListWS(
        val releaseCalendarProducts: List<ReleaseCalendarProductWS> = emptyList()
)
