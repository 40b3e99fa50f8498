package com.raltetia.data.impl.repository.mapper

/**
 * Which schema a node is mapped from: a slot's layout variant (INNER) or the plugin's outer layout
 * (OUTER).
 */
enum class LayoutType {
    INNER,
    OUTER,
}
