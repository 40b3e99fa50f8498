package lambdas

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.features.account.ui.WebViewLinkAction
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs

/**
 * Semantics of the FLX agreement text (ClickableAgreementText passes kind 4): the accessibility
 * click opens the terms page, as a tap on the text's column does. WebViewLinkAction's kind 1 gives
 * the click's true result.
 */
class AgreementSemanticsHandler(
    val context: Context,
    val headerText: String,
    val navigateToWebView: (WebViewDataArgs) -> Unit,
    val urls: AppUrls?,
    val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.onClick {
            WebViewLinkAction(urls, headerText, context, navigateToWebView, 1).invoke() as Boolean
        }
    }
}
