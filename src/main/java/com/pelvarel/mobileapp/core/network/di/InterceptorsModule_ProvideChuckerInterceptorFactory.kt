/*
 * Picks either a Chucker HTTP inspector or a PassThroughInterceptor, based on the stored
 * "enable_chucker" preference, each time the interceptor is provided.
 */
package com.pelvarel.mobileapp.core.network.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class InterceptorsModule_ProvideChuckerInterceptorFactory : Factory<Interceptor> {
  override fun get(): Interceptor = throw NullPointerException()

  public companion object {
    @JvmStatic
    public fun provideChuckerInterceptor(
      context: Context,
      dataStoreUtility: DataStoreUtility,
    ): Interceptor = runBlocking {
        if (dataStoreUtility.getBooleanPreference("enable_chucker", false).first() == true) {
            ChuckerInterceptor.Builder(context).build()
        } else {
            PassThroughInterceptor()
        }
    }
  }
}
