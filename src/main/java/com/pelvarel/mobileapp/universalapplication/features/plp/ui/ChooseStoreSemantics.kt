/*
 * Semantics block for the choose-store text. It sets a fixed test tag and a content description
 * made of the current text value followed by the suffix.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

class ChooseStoreSemantics(
    val textState: MutableState<String>, val suffix: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticProp: SemanticsPropertyReceiver) {
        semanticProp.testTag = "choose_store_text"
        semanticProp.contentDescription = buildString { append(textState.value); append(suffix) }
    }
}
