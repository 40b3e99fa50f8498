/*
 * Serves account and loyalty data from three sources. Remote calls build an AccountInfoApi through
 * restApi on each call and shift that flow's upstream work onto ioDispatcher. User info is
 * encrypted by cryptoManager before it reaches accountInfoDao, and decrypted as it is observed.
 * Shopping preferences come from a JSON file bundled in the app's assets.
 */
package com.pelvarel.mobileapp.core.data.account.repository

import com.pelvarel.mobileapp.core.data.releases.model.LoyaltyInfoResponse
import com.pelvarel.mobileapp.core.data.rewardswallet.model.FlxRewardsWalletResponse
import com.pelvarel.mobileapp.core.data.flxCashReward.FlxRewardsRedeemResponse
import com.pelvarel.mobileapp.core.data.flxCashReward.FlxCashRewardsResponse
import com.pelvarel.mobileapp.core.data.account.model.AccountResponse
import android.content.Context
import com.pelvarel.mobileapp.core.common.CryptoManager
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.model.account.ChangePasswordRequest
import com.pelvarel.mobileapp.core.common.model.account.UpdateAccountRequest
import com.pelvarel.mobileapp.core.common.model.account.UpdateEmailIdRequest
import com.pelvarel.mobileapp.core.data.account.datasource.remote.AccountInfoApi
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.ShoeSizePrefsResponse
import com.pelvarel.mobileapp.core.database.dao.AccountInfoDao
import com.pelvarel.mobileapp.core.database.entity.AccountInfoData
import com.pelvarel.mobileapp.core.network.RestApi
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlin.random.Random

/**
 * The only argument getFlxCashDiscountRewards passes to getLoyaltyFlxRewards.
 */
private const val FLX_CASH_DISCOUNT = "Flx Cash Discount"

class AccountRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi,
    private val accountInfoDao: AccountInfoDao,
    private val cryptoManager: CryptoManager,
    private val context: Context,
) : AccountRepository {

    /**
     * The asset is opened and decoded only when the flow is collected. It is read again on each
     * collection.
     */
    override fun getShoppingPrefs(): Flow<ShoeSizePrefsResponse> {
        return flow {
            val shoppingPrefsFiles = listOf(
                "shopping_prefs.json",
            )
            // Random.nextInt(size) returns 0 to size-1. With one entry, nextInt(1) is always 0, so
            // the same file is read each time. An empty list would make nextInt throw.
            val response = shoppingPrefsFiles[Random.nextInt(shoppingPrefsFiles.size)]
            // The decode target is inferred from the flow's element type. Malformed JSON throws to
            // the collector. The use block closes the reader even when reading fails.
            emit(
                Json.decodeFromString(
                    BufferedReader(InputStreamReader(context.assets.open(response))).use { it.readText() },
                ),
            )
        }
    }

    /**
     * flowOn moves only the API flow's upstream work to ioDispatcher. Collectors still receive
     * values in their own context.
     */
    override fun updateEmailId(updateEmailIdRequest: UpdateEmailIdRequest): Flow<Unit> =
        AccountInfoApi().updateEmailIdInfo(updateEmailIdRequest).flowOn(ioDispatcher)

    /**
     * Null values from the DAO are dropped before decryption. A null decrypt result becomes an
     * empty string instead of ending the flow.
     */
    override fun getUserInfo(): Flow<String> = accountInfoDao.observeAccountInfo()
        .filterNotNull()
        .map { cryptoManager.decrypt(it.userInfo, String.serializer()) ?: "" }

    override fun changePassword(changePasswordRequest: ChangePasswordRequest): Flow<Unit> =
        AccountInfoApi().changePassword(changePasswordRequest).flowOn(ioDispatcher)

    override fun getFlxCashDiscountRewards(): Flow<FlxCashRewardsResponse> =
        AccountInfoApi().getLoyaltyFlxRewards(FLX_CASH_DISCOUNT).flowOn(ioDispatcher)

    /**
     * A new entity is built, so only userInfo is carried over, in encrypted form. Any other fields
     * take their constructor defaults. The insert runs on the caller's thread.
     */
    override fun saveAccountInfo(accountInfoData: AccountInfoData) {
        accountInfoDao.insert(
            AccountInfoData(
                userInfo = cryptoManager.encryptObject(accountInfoData.userInfo, String.serializer()),
            ),
        )
    }

    /** Account Apis*/
    private fun AccountInfoApi(): AccountInfoApi = restApi.create(AccountInfoApi::class.java)

    override fun fetchLoyaltyInfo(): Flow<LoyaltyInfoResponse> =
        AccountInfoApi().fetchLoyaltyInfo().flowOn(ioDispatcher)

    override fun getAccount(): Flow<AccountResponse> = AccountInfoApi().getAccount().flowOn(ioDispatcher)

    override fun getLoyaltyRewardsWallet(): Flow<FlxRewardsWalletResponse> =
        AccountInfoApi().getLoyaltyRewardsWallet().flowOn(ioDispatcher)

    /**
     * The rewardId is handed unchanged to the API. Success or failure comes only through the
     * returned flow.
     */
    override fun onFlxRewardRedeem(rewardId: String): Flow<FlxRewardsRedeemResponse> =
        AccountInfoApi().onFlxRewardRedeem(rewardId).flowOn(ioDispatcher)

    override fun updateAccountInfo(updateAccountRequest: UpdateAccountRequest): Flow<Unit> =
        AccountInfoApi().updateAccountInfo(updateAccountRequest).flowOn(ioDispatcher)
}
