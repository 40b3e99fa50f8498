package app.ui.size

import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.s
import androidx.compose.ui.semantics.u
import androidx.compose.ui.semantics.v
import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI
import com.pelvarel.mobileapp.universalapplication.common.ui.sizecomponent.accessibilityLabel

/**
 * Builds semantics for one size cell from constructor values alone; nothing is kept between calls.
 */
class SizeSemanticsBlock(
        private val sizeInfo: SizeInfoUI,
        private val isChecked: Boolean,
        private val context: Context,
        private val isEnabled: Boolean,
        private val label: String
) : Function1<SemanticsPropertyReceiver, Unit> {
	override fun invoke(p1: SemanticsPropertyReceiver) {
		p1.s(Role.Button)

		val active: Boolean = sizeInfo.active
        // The label depends on the active flag, checked state, enablement, the size data and the
        // shared label, so all five must be passed through.
        val accessibilityLabel = active.accessibilityLabel(isChecked, context, sizeInfo, isEnabled, label)

        p1.u(accessibilityLabel)
        p1.v(sizeInfo.active.accessibilityLabel(isChecked, context, sizeInfo, isEnabled, label))
	}
}
