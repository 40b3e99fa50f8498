package app.lambda

import androidx.compose.ui.semantics.contentDescription

class LabelSemanticsSetter(
    @JvmField val label: String?,
    @JvmField val context: android.content.Context,
    @JvmField val formatArgs: Array<Any?>,
    @JvmField val position: Int,
    @JvmField val count: Int,
    @JvmField val total: Int,
) : kotlin.jvm.functions.Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit> {
    override fun invoke(p1: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        if (label != null) {
            // `copyOf(3)` always passes exactly three arguments. A shorter array is padded with
            // nulls, and a longer one is cut to its first three.
            val desc = com.pelvarel.mobileapp.core.common.getLocalizedFormat(
                com.pelvarel.mobileapp.core.designsystem.R.string.desc_of,
                context,
                "%@",
                *formatArgs.copyOf(3),
            )
            p1.contentDescription = desc
            androidx.compose.ui.semantics.SemanticsPropertiesKt.s(p1, position)
        } else {
            // Without a label, `count` and `total` fill the format and no position is set.
            val desc = com.pelvarel.mobileapp.core.common.getLocalizedFormat(
                com.pelvarel.mobileapp.core.designsystem.R.string.desc_slide_of,
                context,
                "%@",
                count,
                total,
            )
            p1.contentDescription = desc
        }
    }
}
