package app.ui.composables

import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.designsystem.R as DrawableResources
import com.pelvarel.mobileapp.universalapplication.R as AppResources
import com.urbanairship.android.layout.util.LayoutUtils
import com.urbanairship.android.layout.util.ResourceUtils

/**
 * Sets semantics on a receiver or resolves a resource, depending on [type]
 * @property context context
 */
class SemanticsDescriber(val type: Int, val context: Context) : (Any?) -> Any? {

    /**
     * Invoke
     * @param arg semantics receiver or resource id
     */
    override fun invoke(arg: Any?): Any? {
        // Types 0 through 6 expect a SemanticsPropertyReceiver and return Unit. Types 7, 8 and 10
        // pass an Int to LayoutUtils.j, and every other type passes an Int to ResourceUtils.a. A
        // wrong argument type throws ClassCastException.
        return when (type) {
            0 -> {
                val receiver = arg as SemanticsPropertyReceiver
                // Types 0, 1 and 2 differ only in the string resource they set as the test tag.
                receiver.testTag = (getLocalizedString(AppResources.string.welcome_image, context))
                Unit
            }
            1 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.testTag = (getLocalizedString(DrawableResources.string.password_input_field_icon, context))
                Unit
            }
            2 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.testTag = (getLocalizedString(DrawableResources.string.password_text_field, context))
                Unit
            }
            3 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.contentDescription = (getLocalizedString(AppResources.string.resend_code_timer_expired_content_description, context))
                // This is the only case that makes a second call on the receiver after setting the
                // label.
                receiver.role = Role.Button
                Unit
            }
            4 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.contentDescription = (getLocalizedString(AppResources.string.add_boosts, context))
                Unit
            }
            5 -> {
                val receiver = arg as SemanticsPropertyReceiver
                // The store locator text replaces the "%@" placeholder in the filter header
                // format.
                // u: the setter named between role (s) and testTag (v), stateDescription.
                receiver.stateDescription = (getLocalizedFormat(DrawableResources.string.filter_header_content_description, context, "%@", getLocalizedString(AppResources.string.store_locator, context)))
                Unit
            }
            6 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.contentDescription = (getLocalizedString(AppResources.string.bag_flx_rewards, context))
                Unit
            }
            7, 8, 10 -> LayoutUtils.j(arg as Int, context)
            else -> ResourceUtils.a(arg as Int, context)
        }
    }
}
