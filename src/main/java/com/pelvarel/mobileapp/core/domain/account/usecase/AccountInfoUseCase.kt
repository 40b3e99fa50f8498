/*
 * Builds one Account by fetching loyalty info and account details at the same time in the injected
 * scope, then merging the two results. The flow emits that single Account and then closes. Loyalty
 * errors turn into null. Account errors are logged and rethrown, so a failed account fetch ends
 * the flow with that exception instead of a value. The merged Account is also written to the
 * repository as JSON in a separate launched job, and the flow does not wait for that job before
 * emitting.
 */
package com.pelvarel.mobileapp.core.domain.account.usecase

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.account.repository.AccountRepository
import com.pelvarel.mobileapp.core.data.account.repository.UserAccountRepository
import com.pelvarel.mobileapp.core.database.entity.AccountInfoData
import com.pelvarel.mobileapp.core.domain.account.models.Account
import com.pelvarel.mobileapp.core.domain.account.models.Country
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class AccountInfoUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val accountRepository: AccountRepository
) : DefaultUseCase<Account, None>() {

    override fun run(params: None): Flow<Account> = channelFlow {
        // A loyalty failure is logged and becomes null, so the Account still builds with
        // loyaltyStatus false and no tier, points or flxNumber.
        val loyaltyInfo = coroutineScope.async {
            try {
                // Only the first emission of the repository flow is used. An empty flow throws
                // NoSuchElementException, and the catch below turns it into null like any other
                // error.
                accountRepository.fetchLoyaltyInfo().first()
            } catch (exc: Exception) {
                FlxLog.error("AccountInfoUseCase", "Error Fetching Loyalty Info: $exc")
                null
            }
        }
        val accountData = coroutineScope.async {
            try {
                accountRepository.getAccount().first()
            }catch (exc: Exception){
                FlxLog.error("AccountInfoUseCase", "Error Fetching Account Info: $exc")
                // The error is logged and then rethrown, so the await below throws it inside
                // channelFlow and the collector gets the error instead of an Account.
                throw exc
            }
        }

        // Both jobs are already running, so awaiting loyalty first does not make them run one
        // after the other. The total wait is that of the slower fetch.
        val loyaltyData = loyaltyInfo.await()
        val accountDataResponse = accountData.await()

        // Missing account text fields default to empty strings.
        val returnVal = Account(
            birthMonth = accountDataResponse?.birthMonth,
            cCoreCustomerId = accountDataResponse?.customerId,
            customerID = accountDataResponse?.customerId ?: "",
            country = Country(accountDataResponse?.country ?: ""),
            emailAddress = accountDataResponse?.email ?: "",
            firstName = accountDataResponse?.firstName ?: "",
            flxNumber = loyaltyData?.flxNumber,
            lastName = accountDataResponse?.lastName ?: "",
            loyaltyFlxEmailOptIn = accountDataResponse?.flxEmailOptIn ?: false,
            loyaltyStatus = loyaltyData?.isActive ?: false,
            phoneNumber = accountDataResponse?.mobileNumber,
            points = loyaltyData?.points?.toString(),
            postalCode = accountDataResponse?.postalCode ?: "",
            preferredLanguage = accountDataResponse?.preferredLanguage,
            tier = loyaltyData?.tier,
            phoneVerified = accountDataResponse?.phoneVerified
        )

        // Serialize and save the AccountInfoData object into the database
        coroutineScope.launch {
            // Serialization and saving run inside the launched job. The collector may get the
            // Account before the save finishes, and a failure here does not reach this flow.
            val serializedAccountInfo = Json.encodeToString(Account.serializer(), returnVal)
            val accountInfoData = AccountInfoData(userInfo = serializedAccountInfo)
            (accountRepository as UserAccountRepository).saveAccountInfo(accountInfoData)
        }

        // The flow sends exactly one value and then closes.
        send(returnVal)
        close()
    }
}
