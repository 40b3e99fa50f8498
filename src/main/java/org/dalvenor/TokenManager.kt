/*
 * Keeps an in-memory list of remote log entries guarded by a mutex, merges it with entries stored
 * in preferences, and turns it into an encrypted upload payload. syncFromStorage sets both
 * preference stores; without a ConfigPrefs the entries live only in memory and clearEntries
 * persists nothing. buildPayload serialises the entries to JSON and AES-GCM encrypts them with the
 * caller's key. The key and the first element of that encryption result are then RSA-encrypted
 * with header, which loadHeader derives from the stored or default encHeader when it is still
 * empty.
 */
package org.dalvenor

import javax.crypto.SecretKey
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Manages the storage and retrieval of remote log entries.
 *
 * Handles adding log entries, loading from preferences, and preparing the payload
 * for transmission, including encryption.
 */
class TokenManager {
    /**
     * Derived from encHeader by setEncryptedHeader, and left empty when encHeader has 50
     * characters or fewer.
     */
    var header: String = ""
    var encHeader: String = """MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC0tk6dHeTH1Em5C52QwPhn2xoCWheHa3NSSWOlO2xTLdCIFVAJDNtwcCEkBHMqq8JTH+Z071PySq7Q59skq31u202capq97wQBoJXK786bDo3CM4jRRk/8EWw33uv3lMBVaCtzN/FmuOHdcWH/P+Rn2GT74L2070MxTEZ52ikmYwIDAQAB"""

    var callbacks: SessionPrefs? = null
    var sessionStore: ConfigPrefs? = null
    val mutex = Mutex()
    var entries = persistentListOf<RemoteLog>()
    val ready = CloseFlag()

    suspend fun clearEntries() {
        mutex.withLock {
            entries = entries.clear()
            // Also empties the persisted entries.
            sessionStore?.saveBytes("")
        }
    }

    fun loadHeader() {
        var storedEncHeader: String = encHeader
        callbacks?.let { store ->
            store.getHeader { value -> storedEncHeader = value }
        }
        setEncryptedHeader(storedEncHeader, false)
    }

    fun setEncryptedHeader(encryptedHeader: String, write: Boolean) {
        encHeader = encryptedHeader
        // Characters 40..50 of the stored header are masked with XOR 3.
        header =
            if (encryptedHeader.length <= 50) "" else {
                // slice(40..50) takes 11 characters, indexes 40 through 50 inclusive, and XOR 3
                // flips the two lowest bits of each, so 'a' (97) becomes 'b' (98).
                val chunk = "${encryptedHeader.slice(40..50).map { (it.code xor 3).toChar() }.joinToString("")}"
                encryptedHeader.replaceRange(40..50, chunk)
            }

        if (write) {
            callbacks?.saveHeader(encHeader)
        }
    }

    suspend fun syncFromStorage(
        store: ConfigPrefs?,
        callbacks: SessionPrefs?
    ) {
        this.callbacks = callbacks
        sessionStore = store
        if (store == null) return
        mutex.withLock {
            // A missing value becomes an empty string, which fails to decode, so stored is empty
            // and the in-memory entries are kept.
            val raw = store.loadBytes() ?: ""
            val stored = try {
                Json.decodeFromString(ListSerializer(RemoteLog.serializer()), raw)
            } catch (e: Exception) {
                emptyList()
            }
            // Stored entries come before those added in memory before this sync, and duplicates
            // are not removed.
            entries = (stored + entries).toPersistentList()
        }
    }

    suspend fun addEntry(entry: RemoteLog) {
        mutex.withLock {
            entries = entries.add(entry)
        }
        // ready (the entries changed since they were last stored) is raised after the lock is released.
        ready.closed.set(true)
    }

    fun buildPayload(key: SecretKey): String? {
        fun String?.default() = this ?: "Error in preparing data to be sent"

        val json = Json(builderAction = JsonConfigurer.instance)
        // An empty list yields null rather than a payload.
        return if (entries.isEmpty()) {
            null
        } else {
            try {
                val encrypted = CryptoUtils.aesGcmEncrypt(json.encodeToString(PersistentListSerializer(), entries), key)
                val ctBase64 = encrypted?.second?.let {
                    Base64Encoder.toBase64String(it)
                }
                val tagBase64 = encrypted?.first?.let { Base64Encoder.toBase64String(it) }
                // The first element in Base64, a space, then the raw key in Base64; a null first
                // element is written as the text null.
                val combined =
                    "$tagBase64 " + Base64Encoder.toBase64String(key.encoded)
                if (header.isEmpty()) loadHeader()
                val enc = CryptoUtils.rsaEncrypt(combined, header)
                val logPayload = LogPayload(
                    enc.default(),
                    logs = ctBase64.default(),
                )
                val text = json.encodeToString(logPayload)
                text
            } catch (e: Exception) {
                var errorPayload = LogPayload(
                    "Exception caught while preparing data",
                    logs = e.message ?: "",
                )
                json.encodeToString(errorPayload)
            }
        }
    }
}
