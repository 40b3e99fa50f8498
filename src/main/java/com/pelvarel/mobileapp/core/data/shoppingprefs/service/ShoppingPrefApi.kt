/*
 * Retrofit service for shoe-size preferences, where GET reads the saved selection and PATCH sends
 * a ShoppingPrefRequest as the request body. Both target the same path and return
 * Flow<ShoeSizePrefsResponse> instead of a plain response.
 */
package com.pelvarel.mobileapp.core.data.shoppingprefs.service

import com.pelvarel.mobileapp.core.data.shoppingprefs.models.ShoeSizePrefsResponse
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.ShoppingPrefRequest
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

interface ShoppingPrefApi : PelvaRelRequest {

    @GET(value = "/zgw/accounts-experience/v1/accounts/shopping-preferences/shoeSize")
    fun getSelectedShoeSizes(): Flow<ShoeSizePrefsResponse>

    @PATCH(value = "/zgw/accounts-experience/v1/accounts/shopping-preferences/shoeSize")
    fun saveSelectedShoeSizes(@Body body: ShoppingPrefRequest): Flow<ShoeSizePrefsResponse>
}
