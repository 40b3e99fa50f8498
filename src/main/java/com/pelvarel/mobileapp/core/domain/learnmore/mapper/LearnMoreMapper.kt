/*
 * Builds LearnMoreData by copying only the label and url of a LearnMoreResponse.
 */
package com.pelvarel.mobileapp.core.domain.learnmore.mapper

import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreData
import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreResponse

fun LearnMoreResponse.toLearnMoreData(): LearnMoreData {
    return LearnMoreData(
        label = this.label,
        url = this.url,
    )
}
