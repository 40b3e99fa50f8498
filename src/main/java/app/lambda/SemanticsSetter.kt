package app.lambda

class SemanticsSetter(
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val merge: Boolean,
    @JvmField val kind: Int,
) : kotlin.jvm.functions.Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit> {
    override fun invoke(p1: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        when (kind) {
            // Kind 0 always writes both properties and replaces null with an empty string. Other
            // kinds skip the title when it is null and pass the description through as it is,
            // including null.
            0 -> {
                androidx.compose.ui.semantics.SemanticsPropertiesKt.l(p1, title ?: "")
                androidx.compose.ui.semantics.SemanticsPropertiesKt.v(p1, description ?: "")
                if (merge) {
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.g(p1)
                }
            }
            else -> {
                if (title != null) {
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.l(p1, title)
                }
                androidx.compose.ui.semantics.SemanticsPropertiesKt.v(p1, description)
                if (merge) {
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.g(p1)
                }
            }
        }
    }
}
