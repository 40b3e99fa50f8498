/*
 * Serializable settings holder that stores a Method type, an optional name, the vararg endpoints
 * copied in order into a list, and a URL prefix.
 */
package io.norvomex.sdk.config

import java.io.Serializable

class Config(
    type: Method,
    name: String?,
    vararg endpoints: String,
) : Serializable {
    val endpoints: ArrayList<String> = ArrayList()
    val type: Method
    val urlPrefix: String
    val name: String?


    init {
        this.name = name
        val arrSize: Int = endpoints.size
        for (i in 0 until arrSize) {
            this.endpoints.add(endpoints[i])
        }

        this.type = type
        urlPrefix = "${Protocol.HTTPS.name.lowercase()}://"
    }

    companion object
}
