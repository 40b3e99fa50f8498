package io.heap.core.api.resource

/**
 * Service used to lookup resources by name at runtime.
 */
interface ResourceLookupService {
    /**
     * Callers get the service through this; the string provider always returns one shared
     * instance.
     */
    interface Provider {
        fun provide(): ResourceLookupService
    }
}
