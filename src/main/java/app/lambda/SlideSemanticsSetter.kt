/*
 * Sets Compose accessibility semantics for one element, and mode decides both what payload holds
 * and how index is used. Mode 0 applies a ready-made String plus a selected flag. Mode 1 builds a
 * slide label from a Context. Any other mode labels a search facet held in an ObjectRef.
 */
package app.lambda

import androidx.compose.foundation.D
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected

class SlideSemanticsSetter(
    @JvmField val index: Int,
    @JvmField val mode: Int,
    @JvmField val payload: Any?,
) : kotlin.jvm.functions.Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit> {
    override fun invoke(p1: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        when (mode) {
            0 -> {
                p1.contentDescription = payload as String
                // index carries a Boolean here (0 = false).
                p1.selected = index != 0
            }
            1 -> {
                val context = payload as android.content.Context
                val slideStr = com.pelvarel.mobileapp.core.common.getLocalizedString(
                    com.pelvarel.mobileapp.core.designsystem.R.string.desc_slide,
                    context,
                ) + (index + 1)
                // The number is one-based, so index 0 gives the desc_slide string followed by "1".
                p1.contentDescription = slideStr
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val ref = payload as kotlin.jvm.internal.Ref.ObjectRef<com.pelvarel.mobileapp.core.data.search.model.Facet>
                val facet = ref.element
                val name = facet.name.toString()
                // An index of 0 or below gives an empty suffix, so only the facet name is used.
                val suffix = if (index > 0) index.toString() else ""
                // The code comparison is case-sensitive. A match joins the name and suffix through
                // D with "SIZE", and any other code joins them through n.
                val full = if (com.pelvarel.mobileapp.core.data.filter.model.FilterType.SIZE.code.equals(facet.code.toString(), ignoreCase = false)) {
                    name.D("SIZE", suffix)
                } else {
                    androidx.compose.foundation.n(name, suffix)
                }
                p1.contentDescription = full.toString()
                // Facet entries are never marked selected.
                p1.selected = false
            }
        }
    }
}
