/*
 * Serializable user record holding a name and an integer id.
 */
package com.pelvarel.mobileapp.core.data.home.model

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val name: String,
    val id: Int
)
