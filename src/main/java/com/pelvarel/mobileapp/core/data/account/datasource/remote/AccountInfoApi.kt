/*
 * Declares Retrofit endpoints for reading and changing account data: profile, login email,
 * password, loyalty info, rewards wallet, reward listings and reward redemption. Each method
 * returns a Flow, so the Retrofit instance that builds this interface needs a call adapter for
 * Flow.
 */
package com.pelvarel.mobileapp.core.data.account.datasource.remote

import com.pelvarel.mobileapp.core.common.model.account.ChangePasswordRequest
import com.pelvarel.mobileapp.core.common.model.account.UpdateAccountRequest
import com.pelvarel.mobileapp.core.common.model.account.UpdateEmailIdRequest
import com.pelvarel.mobileapp.core.data.account.model.AccountResponse
import com.pelvarel.mobileapp.core.data.flxCashReward.FlxCashRewardsResponse
import com.pelvarel.mobileapp.core.data.flxCashReward.FlxRewardsRedeemResponse
import com.pelvarel.mobileapp.core.data.releases.model.LoyaltyInfoResponse
import com.pelvarel.mobileapp.core.data.rewardswallet.model.FlxRewardsWalletResponse
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Abstraction for making REST API calls for account information.
 */
interface AccountInfoApi : PelvaRelRequest {
    /**
     * Paths starting with a slash replace any path in the base URL, while those without one are
     * resolved against it.
     */
    @PUT("/apigate/v5/users")
    fun updateAccountInfo(@Body updateAccountRequest: UpdateAccountRequest): Flow<Unit>

    @PUT("api/v5/users/change-login")
    fun updateEmailIdInfo(@Body updateEmailIdRequest: UpdateEmailIdRequest?): Flow<Unit>

    @GET("/zgw/accounts-experience/v1/accounts")
    fun getAccount(

    ): Flow<AccountResponse>

    @GET("/zgw/accounts-experience/v1/accounts/loyalty")
    fun fetchLoyaltyInfo(): Flow<LoyaltyInfoResponse>

    @GET("zgw/accounts-experience/v1/accounts/loyalty/wallet")
    fun getLoyaltyRewardsWallet(): Flow<FlxRewardsWalletResponse>

    /**
     * The category goes into the query string, for example category=cash gives
     * .../loyalty/rewards?category=cash.
     */
    @GET("zgw/accounts-experience/v1/accounts/loyalty/rewards")
    fun getLoyaltyFlxRewards(@Query("category") category: String): Flow<FlxCashRewardsResponse>

    @PUT("api/v5/users/change-password")
    fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Flow<Unit>

    /**
     * rewardId is URL-encoded into the path, so an id containing a slash does not add path
     * segments.
     */
    @POST("zgw/accounts-experience/v1/accounts/loyalty/rewards/{rewardId}")
    fun onFlxRewardRedeem(@Path("rewardId") rewardId: String): Flow<FlxRewardsRedeemResponse>

}
