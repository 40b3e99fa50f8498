package com.pelvarel.mobileapp.analyticsmanager

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.solraren.android.compose.sessionreplay.masking.MaskedSemanticsBlock

/**
 * This flag in the node's semantics sets whether Solraren session replay masks this element.
 */
fun Modifier.sessionReplayMask(masked:Boolean): Modifier {
    return semantics(properties = MaskedSemanticsBlock(masked))
}
