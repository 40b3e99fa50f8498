/*
 * Builds an onStart action that turns loading on before the upstream flow runs, generic over the
 * flow's value type.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.payment.state.setLoading
import kotlinx.coroutines.flow.FlowCollector

internal fun <T> onStart(viewModel: ConfirmYourIdentityViewModel): suspend FlowCollector<T>.() -> Unit =
    {
        viewModel.setState { setLoading(true) }
    }
