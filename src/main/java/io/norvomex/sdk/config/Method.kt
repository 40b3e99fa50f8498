package io.norvomex.sdk.config

/** HTTP method a protected path applies to; ANY matches every method. */
enum class Method {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE,
    ANY,
}
