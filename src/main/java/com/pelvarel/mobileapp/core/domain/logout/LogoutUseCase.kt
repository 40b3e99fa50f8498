/*
 * Logs the user out: each call to run launches a bag clear in the injected coroutine scope and
 * returns the repository's logout flow, so the flow's caller never waits on the clear.
 */
package com.pelvarel.mobileapp.core.domain.logout

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.logout.model.LogoutResponseData
import com.pelvarel.mobileapp.core.data.logout.repository.LogoutRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class LogoutUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val logoutRepository: LogoutRepository
): DefaultUseCase<LogoutResponseData, None>() {
    override fun run(params: None): Flow<LogoutResponseData> {
        // Local session cleanup runs in the background, independent of the returned flow
        coroutineScope.launch {
            // Launched when run is called, not when the flow is collected, so the bag is cleared
            // even if the logout flow fails or is never collected.
            logoutRepository.clearBag()
        }
        return logoutRepository.logout()
    }
}
