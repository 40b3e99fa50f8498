/*
 * Maps each emitted Section list, element by element, into SubCategorySection and forwards the new
 * list to the wrapped collector.
 */
package com.pelvarel.mobileapp.core.domain.shop.usecase

import com.pelvarel.mobileapp.core.data.shop.model.Section
import com.pelvarel.mobileapp.core.domain.shop.mapper.toSubCategorySection
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import kotlinx.coroutines.flow.FlowCollector

class SectionUrlDataCollector(private val downstream: FlowCollector<List<SubCategorySection>>) :
    FlowCollector<List<Section>> {
    override suspend fun emit(value: List<Section>) {
        // An empty list still emits an empty list, and order and size are kept.
        downstream.emit(value.map { it.toSubCategorySection() })
    }
}
