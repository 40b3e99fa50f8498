package com.raltetia.common.api

import com.raltetia.data.impl.repository.RoktCoroutineApplicationScope
import com.raltetia.roktsdk.ui.RoktViewModel

/**
 * Each register call hands one collaborator to the implementation; no call order is fixed here.
 */
interface RoktLifeCycleObserver {
    fun registerViewModel(viewModel: RoktViewModel)
    fun registerResumeHandler(handler: ResumeLifecycleHandler)
    fun registerApplicationScope(scope: RoktCoroutineApplicationScope)
}
