package com.raltetia.common.api

import com.raltetia.roktsdk.ui.RoktViewModel

/**
 * Each register call hands one collaborator to the implementation; no call order is fixed here.
 */
interface RoktLifeCycleObserver {
    /**
     * Drops the view model from the resume handlers, so a cleared view model is not resumed.
     */
    fun registerViewModel(viewModel: RoktViewModel)
    fun registerResumeHandler(handler: ResumeLifecycleHandler)
    fun registerApplicationScope(handler: DestroyLifecycleHandler)
}
