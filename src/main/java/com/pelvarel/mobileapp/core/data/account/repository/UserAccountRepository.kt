/*
 * Declares the user-account operations. These cover shopping preferences, email and password
 * changes, the stored user info, and reading or updating the account. Apart from saveAccountInfo,
 * each method returns a Flow.
 */
package com.pelvarel.mobileapp.core.data.account.repository

import com.pelvarel.mobileapp.core.data.account.model.AccountResponse
import com.pelvarel.mobileapp.core.common.model.account.ChangePasswordRequest
import com.pelvarel.mobileapp.core.common.model.account.UpdateAccountRequest
import com.pelvarel.mobileapp.core.common.model.account.UpdateEmailIdRequest
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.ShoeSizePrefsResponse
import com.pelvarel.mobileapp.core.database.entity.AccountInfoData
import kotlinx.coroutines.flow.Flow

interface UserAccountRepository {

    fun getShoppingPrefs(): Flow<ShoeSizePrefsResponse>
    fun updateEmailId(updateEmailIdRequest: UpdateEmailIdRequest): Flow<Unit>
    fun getUserInfo(): Flow<String>
    fun changePassword(changePasswordRequest: ChangePasswordRequest): Flow<Unit>
    /**
     * The shown implementation encrypts and stores userInfo here, and getUserInfo reads that value
     * back.
     */
    fun saveAccountInfo(accountInfoData: AccountInfoData)

    fun getAccount(): Flow<AccountResponse>
    fun updateAccountInfo(updateAccountRequest: UpdateAccountRequest): Flow<Unit>
}
