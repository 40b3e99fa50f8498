/*
 * Serializable product classification as three string lists, each left empty when its key is
 * absent.
 */
package com.pelvarel.mobileapp.core.data.pdp.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductHierarchy(
    val productTypes: List<String> = emptyList(),
    val styles: List<String> = emptyList(),
    val subStyles: List<String> = emptyList()
) { }
