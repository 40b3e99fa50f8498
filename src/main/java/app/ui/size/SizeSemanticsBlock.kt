/*
 * Sets accessibility semantics for one size option. It is marked as a button, and a label built
 * from the option's active flag, its checked and enabled state, the context and the label text
 * becomes both its state description and its test tag.
 */
package app.ui.size

import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI
import com.pelvarel.mobileapp.universalapplication.common.ui.sizecomponent.accessibilityLabel

class SizeSemanticsBlock(
        private val sizeInfo: SizeInfoUI,
        private val isChecked: Boolean,
        private val context: Context,
        private val isEnabled: Boolean,
        private val label: String
) : Function1<SemanticsPropertyReceiver, Unit> {
	override fun invoke(p1: SemanticsPropertyReceiver) {
		// Lets accessibility services announce the option as a button.
		p1.role = Role.Button

		val active: Boolean = sizeInfo.active
        val accessibilityLabel = accessibilityLabel(active, isChecked, context, sizeInfo, isEnabled, label)

        // Short names u and v: stateDescription and testTag (the setters between role and
        // testTag are selected, t, and stateDescription, u).
        p1.stateDescription = accessibilityLabel
        // Builds the label again from the same inputs, so the tag matches the state description
        // when accessibilityLabel returns the same text for the same arguments.
        p1.testTag = accessibilityLabel(sizeInfo.active, isChecked, context, sizeInfo, isEnabled, label)
	}
}
