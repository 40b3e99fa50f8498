/*
 * Value type identifying a call by HTTP-style method plus endpoint string, with equals and
 * hashCode set up for use as a map key or set element.
 */
package org.dalvenor

import io.norvomex.sdk.config.Method

class InternalPath(method: Method, endpoint: String) {
    val endpoint: String
    val method: Method
    init {
        this.method = method
        this.endpoint = endpoint
    }
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is InternalPath) {
            return false
        }
        if (endpoint != o.endpoint) return false
        return method == o.method
    }

    /**
     * Example: the result is endpoint.hashCode() * 31 + method.hashCode(), matching the two fields
     * that equals compares.
     */
    override fun hashCode(): Int {
        var result: Int = endpoint.hashCode()
        result = result * 31 + method.hashCode()
        return result
    }

    override fun toString(): String {
        return "InternalPath(endpoint=$endpoint, method=$method)"
    }
}
