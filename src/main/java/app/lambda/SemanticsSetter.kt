package app.lambda

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.testTag

class SemanticsSetter(
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val merge: Boolean,
    @JvmField val kind: Int,
) : kotlin.jvm.functions.Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit> {
    override fun invoke(p1: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        when (kind) {
            // Kind 0 always writes both properties and replaces null with an empty string. Other
            // kinds skip the title when it is null and pass the description through as it is; a
            // null description throws NullPointerException.
            0 -> {
                p1.contentDescription = title ?: ""
                p1.testTag = description ?: ""
                if (merge) {
                    p1.heading()
                }
            }
            else -> {
                if (title != null) {
                    p1.contentDescription = title
                }
                p1.testTag = description!!
                if (merge) {
                    p1.heading()
                }
            }
        }
    }
}
