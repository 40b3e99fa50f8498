/*
 * Forwards the result of a Play Services Boolean task to RemoteConfigViewModel.
 */
package com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch

class RemoteConfigActivateListener(private val viewModel: RemoteConfigViewModel) : OnCompleteListener<Boolean?> {
    override fun onComplete(task: Task<Boolean?>) {
        // A failed task skips the flag refresh and only calls updateRemoteConfigDownloadedFlag.
        if (task.isSuccessful) {
            // Launched in viewModelScope, so the refresh is cancelled if the view model is
            // cleared.
            viewModel.viewModelScope.launch {
                viewModel.updateFirebaseConfigFlags()
            }
        } else {
            viewModel.updateRemoteConfigDownloadedFlag()
        }
    }
}
