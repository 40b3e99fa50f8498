/*
 * Turns a flow of Section lists into a flow of SubCategorySection lists by routing every emission
 * through SectionUrlDataCollector.
 */
package com.pelvarel.mobileapp.core.domain.shop.usecase

import com.pelvarel.mobileapp.core.data.shop.model.Section
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SectionUrlDataFlow(private val upstream: Flow<MutableList<Section>>) :
    Flow<List<SubCategorySection>> {
    override suspend fun collect(collector: FlowCollector<List<SubCategorySection>>) {
        // The MutableList from upstream is only read through map here, never changed.
        upstream.collect(SectionUrlDataCollector(collector))
    }
}
