package com.pelvarel.mobileapp.universalapplication.storage.models.user

import android.content.Context
import com.pelvarel.mobileapp.core.database.entity.AccountInfoData
import com.pelvarel.mobileapp.core.domain.account.models.Account
import com.pelvarel.mobileapp.webservice.models.UserWS
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlin.concurrent.thread

/**
 * Reads and saves the member for the older screens. The member is the account the app keeps on the
 * device (the AccountInfoData row, an encrypted Account as AccountInfoUseCase stores it after
 * sign-in), so these screens see the member the rest of the app shows; a save updates the fields
 * the UserDB carries and keeps the account's others.
 */
object UserTransactions {

    private val json = Json { ignoreUnknownKeys = true }

    private fun storage(context: Context) =
        EntryPointAccessors.fromApplication(context.applicationContext, UserStorageEntryPoint::class.java)

    private fun storedAccount(context: Context): Account? {
        val storage = storage(context)
        val row = runBlocking(Dispatchers.IO) { storage.accountInfoDao().observeAccountInfo().first() } ?: return null
        val text = storage.cryptoManager().decrypt(row.userInfo, String.serializer()) ?: return null
        return try {
            json.decodeFromString(Account.serializer(), text)
        } catch (e: Exception) {
            null
        }
    }

    /** The stored member, or null when no account is stored (a guest) or it can't be read. */
    fun getUserDB(context: Context): UserDB? = storedAccount(context)?.let {
        UserDB(
            firstName = it.firstName,
            lastName = it.lastName,
            loyaltyStatus = it.loyaltyStatus,
            phoneNumber = it.phoneNumber,
            postalCode = it.postalCode,
            customerID = it.customerID,
            cCoreCustomerId = it.cCoreCustomerId,
        )
    }

    /** The member of the shop's account answer; its loyalty status is not in that answer. */
    fun convertFromWS(userWS: UserWS): UserDB = UserDB(
        firstName = userWS.firstName,
        lastName = userWS.lastName,
        phoneNumber = userWS.mobileNumber,
        postalCode = userWS.postalCode,
        customerID = userWS.customerID,
        cCoreCustomerId = userWS.cCoreCustomerId,
    )

    /**
     * Saves the member into the stored account: its known fields replace the account's, the others
     * (loyalty status when unknown, email, tier, points...) stay. The write runs off the calling
     * thread, as the database refuses writes on the main thread.
     */
    fun save(context: Context, userDB: UserDB) {
        val appContext = context.applicationContext
        thread(name = "UserTransactions.save") {
            val old = storedAccount(appContext) ?: Account()
            val account = old.copy(
                firstName = userDB.firstName ?: old.firstName,
                lastName = userDB.lastName ?: old.lastName,
                loyaltyStatus = userDB.loyaltyStatus ?: old.loyaltyStatus,
                phoneNumber = userDB.phoneNumber ?: old.phoneNumber,
                postalCode = userDB.postalCode ?: old.postalCode,
                customerID = userDB.customerID ?: old.customerID,
                cCoreCustomerId = userDB.cCoreCustomerId ?: old.cCoreCustomerId,
            )
            val storage = storage(appContext)
            val text = json.encodeToString(Account.serializer(), account)
            storage.accountInfoDao().insert(
                AccountInfoData(userInfo = storage.cryptoManager().encryptObject(text, String.serializer()))
            )
        }
    }
}
