package com.belritra.datacapture.barcode.internal.module.ui.popover

import com.belritra.datacapture.core.internal.sdk.utils.d

private val spacingProvider = { 6.d() }
