/*
 * Identifies a user by id and type; both default to null when absent.
 */
package com.pelvarel.mobileapp.core.data.bag.model.addtobag.response

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val id: String? = null,
    val type: String? = null
)
