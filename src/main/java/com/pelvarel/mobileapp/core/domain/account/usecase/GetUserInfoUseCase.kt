/*
 * Exposes the repository's user-info flow unchanged as a use case with no parameters. Every
 * emission, the completion and any error come directly from AccountRepository.getUserInfo.
 */
package com.pelvarel.mobileapp.core.domain.account.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.account.repository.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserInfoUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) : DefaultUseCase<String, None>() {

    override fun run(params: None): Flow<String> = accountRepository.getUserInfo()

}
