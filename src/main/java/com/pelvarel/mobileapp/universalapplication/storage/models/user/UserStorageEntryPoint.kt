package com.pelvarel.mobileapp.universalapplication.storage.models.user

import com.pelvarel.mobileapp.core.common.CryptoManager
import com.pelvarel.mobileapp.core.database.dao.AccountInfoDao
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app's account storage for code that Hilt does not inject (UserTransactions): the stored
 * account row and the cipher it is kept under, the ones AccountRepositoryImpl uses.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface UserStorageEntryPoint {
    fun accountInfoDao(): AccountInfoDao

    fun cryptoManager(): CryptoManager
}
