/*
 * Pairs an update status with an optional font stream and optional ETag.
 */
package com.raltetia.core.model.init

import java.io.InputStream

internal data class IconItemModel(
    val updatedStatus: UpdateStatusModel,
    val fontInputStream: InputStream?,
    val eTag: String?
)
