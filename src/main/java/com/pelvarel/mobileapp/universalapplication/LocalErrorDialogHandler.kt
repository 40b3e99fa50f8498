package com.pelvarel.mobileapp.universalapplication

import androidx.compose.runtime.compositionLocalOf
import com.pelvarel.mobileapp.core.designsystem.components.ErrorDialogParams

/**
 * The default handler does nothing, so an error reported from outside this provider shows no
 * dialog. Only composables that read this local recompose when its value changes.
 */
val LocalErrorDialogHandler = compositionLocalOf<(ErrorDialogParams) -> Unit> { {} }
