/*
 * Pairs a request id with its list of actions as one kotlinx-serializable value; both fields are
 * required because neither has a default.
 */
package com.pelvarel.mobileapp.core.data.monetate.model

import kotlinx.serialization.Serializable

@Serializable
data class DecisionResponseItem(
    val requestId: String,
    val actions: List<Action>
)
