/*
 * Wraps a list of carousel product entries into one analytics payload.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

import com.pelvarel.mobileapp.core.domain.plp.model.CarouselList

data class CarouselData(
    val products: List<CarouselList>
)
