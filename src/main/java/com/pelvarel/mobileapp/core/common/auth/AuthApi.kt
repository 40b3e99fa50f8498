/*
 * Exposes the login redirect URL as a flow of RedirectUrlModel values.
 */
package com.pelvarel.mobileapp.core.common.auth

import com.pelvarel.mobileapp.core.common.model.auth.RedirectUrlModel
import kotlinx.coroutines.flow.Flow

interface AuthApi {
    fun redirectUrlFlow(): Flow<RedirectUrlModel>
}
