/*
 * Holds a throwable and, when invoked on an UpdatedBagState, returns that state with the throwable
 * converted into its failure.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withFailure

class RemoveBagItemFailureTransform(private val exception: Throwable) {
    operator fun invoke(state: UpdatedBagState): UpdatedBagState = state.withFailure(exception.toFailure())

}
