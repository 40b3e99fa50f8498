// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-core and its modules), which Maven
// Central does not serve. Only what the app calls. It records what it is given (events, tags, attributes, named
// user, listeners) in memory; no push service or Airship server is reached.
package com.urbanairship.remotedata

import com.urbanairship.json.JsonMap

/** Where a remote-data payload came from. */
data class RemoteDataInfo(val url: String, val lastModified: String?)

data class RemoteDataPayload(val type: String, val timestamp: Long, val data: JsonMap, val remoteDataInfo: RemoteDataInfo?)

/** Fetches remote data; there is no Airship server here, so it only holds the shape of a result. */
class RemoteDataApiClient {
    data class Result(val remoteDataInfo: RemoteDataInfo, val payloads: Set<RemoteDataPayload>)
}
