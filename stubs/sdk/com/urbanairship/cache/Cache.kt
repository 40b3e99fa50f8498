// Stand-in for an internal part of the Airship SDK (com.urbanairship.android:*, not served by Maven Central). No
// screen of the app reaches it: the app's shared dispatch classes (app/*, com/google/common/net/a.kt, ...) carry
// bodies of the SDK's own callbacks and name these members, under the short names they use there.
package com.urbanairship.cache

import kotlin.coroutines.Continuation

class CacheEntity(val key: String, val appVersion: String, val sdkVersion: String, val expireOn: Long, val data: String)

interface CacheDao {
    companion object {
        /** Replaces the entry under the entity's key. */
        @JvmStatic
        fun e(dao: CacheDao_Impl, entity: CacheEntity, continuation: Continuation<*>): Any? {
            synchronized(dao.entries) { dao.entries[entity.key] = entity }
            return Unit
        }
    }
}

/** The cache store, in memory. */
class CacheDao_Impl : CacheDao {
    val entries: MutableMap<String, CacheEntity> = linkedMapOf()
}
