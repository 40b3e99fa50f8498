/*
 * Two-state marker, Updated or NotUpdated; both are singletons, so test with is.
 */
package com.raltetia.core.model.init

internal sealed interface UpdateStatusModel {
    object Updated : UpdateStatusModel
    object NotUpdated : UpdateStatusModel
}
