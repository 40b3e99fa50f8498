package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

// ShareButton stands in its own file (it stood in ProductTitleComponentKt.kt) so that the
// releases cards can use it while the rest of the PDP title component waits for the PDP screen.

@Composable
fun ShareButton(shareContent: String, title: String, productName: String, isShareable: Boolean? = true) {
    val context = LocalContext.current
    val contextDescription =
        getComposeLocalizedString(R.string.cnt_desc_share_button_ada, productName)
    // A null isShareable hides the button, just like false.
    if (isShareable == true) {
        Image(
            painter = painterResource(R.drawable.ic_android_share),
            contentDescription = getComposeLocalizedString(R.string.cnt_desc_share),
            modifier = Modifier
                .padding(end = FLTheme.dimens.largeSmall)
                .clickable { shareContent(context, shareContent, title, productName) }
                .clearAndSetSemantics {
                        this.contentDescription = contextDescription
                    },
        )
    }
}

/**
 * Opens the system share sheet with [shareMessage] as the text and [subject] as the subject; the
 * chooser is titled [title], which also goes in EXTRA_TITLE.
 */
private fun shareContent(context: Context, shareMessage: String, subject: String, title: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, shareMessage)
        putExtra(Intent.EXTRA_TITLE, title)
    }
    context.startActivity(Intent.createChooser(intent, title))
}
