/*
 * Groups user event parameters with the concrete session manager implementation into one data
 * holder, compared field by field.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import com.pelvarel.mobileapp.core.data.session.repository.SessionManagerImpl
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams

data class ReleaseViewModelParams(
    val userEventParams: UserEventParams,
    val sessionManager: SessionManagerImpl,
)
