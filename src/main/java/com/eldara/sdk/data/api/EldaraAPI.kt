package com.eldara.sdk.data.api

import com.eldara.sdk.domain.PromotionsResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.QueryMap

internal interface EldaraAPI {
    /** Promotions of one placeholder; the form body lists the product ids, keyed by their index. */
    @FormUrlEncoded
    @POST("promotions")
    fun promotions(
        @QueryMap options: Map<String, String>,
        @FieldMap impressions: Map<String, String>,
    ): Call<PromotionsResponse>
}
