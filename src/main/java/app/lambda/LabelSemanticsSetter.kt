package app.lambda

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected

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
            // The padding nulls are passed on as they are.
            @Suppress("UNCHECKED_CAST")
            val args = formatArgs.copyOf(3) as Array<out Any>
            val desc = com.pelvarel.mobileapp.core.common.getLocalizedFormat(
                com.pelvarel.mobileapp.core.designsystem.R.string.desc_of,
                context,
                "%@",
                *args,
            )
            p1.contentDescription = desc
            // position carries a Boolean (0 = false).
            p1.selected = position != 0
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
