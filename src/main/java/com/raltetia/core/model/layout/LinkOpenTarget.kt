package com.raltetia.core.model.layout

/** Where a link of a placement opens: inside the app or outside it. */
enum class LinkOpenTarget {
    Internally,
    Externally,
}
