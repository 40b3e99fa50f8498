package accessibility

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription
import com.pelvarel.mobileapp.core.data.search.model.Facet
import kotlin.jvm.internal.Ref

/**
 * Semantics of a facet chip in the product list's filter row: the chip is a button named after the
 * facet, selected while any of its values is selected, and its state is the number selected.
 */
class FacetSemantics(
    val selectedCount: Int,
    val facet: Ref.ObjectRef<Facet>,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The facet is read when the semantics are built, so a renamed facet is announced by its new name.
        semantics.contentDescription = facet.element.name.orEmpty()
        semantics.role = Role.Button
        semantics.selected = selectedCount > 0
        if (selectedCount > 0) {
            semantics.stateDescription = selectedCount.toString()
        }
    }
}
