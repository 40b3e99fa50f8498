package com.belritra.datacapture.core.internal.sdk.utils
