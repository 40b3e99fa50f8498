package com.belritra.datacapture.core.internal.sdk.ui.icon
