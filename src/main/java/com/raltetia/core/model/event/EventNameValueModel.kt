/*
 * Pairs an event field name with its string value; equality covers both.
 */
package com.raltetia.core.model.event

data class EventNameValueModel(
    val name: String,
    val value: String,
)
