package com.solraren.android.internal.features.initialize

import com.solraren.android.core.communication.compose.ComposeInterface
import java.util.ServiceLoader

/**
 * Loads, once, the library's Compose support: the [ComposeInterface] implementation registered on the class path,
 * or null when none is (the Compose gesture factories then produce no event).
 */
internal object ComposeLoader {
    @JvmField
    val composeInterface: Lazy<ComposeInterface?> = lazy {
        runCatching {
            ServiceLoader.load(ComposeInterface::class.java, ComposeInterface::class.java.classLoader).firstOrNull()
        }.getOrNull()
    }
}
