/*
 * Suspend function object that, when invoked, calls authApi.setLoggedIn(false) on the
 * MainViewModel it was built with.
 */
package com.pelvarel.mobileapp.universalapplication.features.login

import com.pelvarel.mobileapp.universalapplication.MainViewModel
import kotlinx.coroutines.CoroutineScope

internal class SignInNavigateBackLambda(val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.authApi.setLoggedIn(false)
    }
}
