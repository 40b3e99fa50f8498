// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-core and its modules), which Maven
// Central does not serve. Only what the app calls. It records what it is given (events, tags, attributes, named
// user, listeners) in memory; no push service or Airship server is reached.
package com.urbanairship.http

/** Turns an HTTP response (status, headers, body) into a result; named as the app's dispatch classes call it. */
fun interface ResponseParser<T> {
    fun c(status: Int, headers: LinkedHashMap<String, String>, responseBody: String?): T
}
