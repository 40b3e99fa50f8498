/*
 * Composable content that shows a title and a body string in one of five ways, chosen by the case
 * number, which defaults to 3. Cases 0 to 2 pass the pair to row or title components. Case 3 wraps
 * animated content in a padded, full-width box. Any other number shows a tooltip that uses title
 * as the message and body as the background color.
 */
package screencontent

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.pelvarel.mobileapp.core.designsystem.components.ComponentContentLambda
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.utils.LabelValueRow
import com.pelvarel.mobileapp.universalapplication.features.customComponents.TooltipPopup
import com.pelvarel.mobileapp.universalapplication.features.flx.ui.showNameAndTierRow
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.TitleText
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeMiscLambda
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeSemanticsLambda

class ScreenContentLambda(private val title: String,private val body: String, private val case:Int = 3) : Function2<Composer, Int, Unit> {
	override fun invoke(p1: Composer, p2: Int) {
        when(case) {
            0->LabelValueRow(label = title, value = body)
            1->showNameAndTierRow(name = title, tier = body)
            2-> TitleText(title, body)
            3->{
                // Padding from FLTheme dimens is applied only on the start, end and bottom sides.
                // The semantics block does not merge descendants and is remembered with title as
                // its key, so it is rebuilt only when title changes.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = FLTheme.dimens.horizontalPadding, end = FLTheme.dimens.horizontalPadding, bottom = FLTheme.dimens.bottomPadding)
                        .semantics(false, remember(title) { StoreModeSemanticsLambda(title, 4) })
                ) {
                    // remember with no key keeps the same StoreModeMiscLambda instance for as long
                    // as this box stays in the composition.
                    val enter = fadeIn() + slideIn(remember { StoreModeMiscLambda(mode = 25) })
                    val exit = fadeOut() + slideOut(remember { StoreModeMiscLambda(mode = 26) })
                    // visible is always true here, so the body is shown through
                    // ComponentContentLambda.
                    AnimatedVisibility(
                        visible = true,
                        enter = enter,
                        exit = exit,
                        content =ComponentContentLambda(body, 5)
                    )
                }
            }
            else ->TooltipPopup(
                message = title,
                backgroundColor = body,
            )
        }
	}
}
