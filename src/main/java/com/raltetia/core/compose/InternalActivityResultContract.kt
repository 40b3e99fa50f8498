/*
 * Opens an InternalUrl in a Custom Tab and, when it returns, yields the moveToNextOffer flag
 * recorded when the intent was built.
 */
package com.raltetia.core.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.browser.customtabs.CustomTabsIntent
import com.raltetia.core.ui.BaseContract

internal class InternalActivityResultContract(
    private val onUrlError: (BaseContract.Event.UrlError) -> Unit
) : ActivityResultContract<InternalUrl, Boolean>() {

    /**
     * Set in createIntent and read in parseResult, so the same instance must serve both calls.
     */
    private var pendingMoveToNextOffer: Boolean = false

    override fun createIntent(context: Context, input: InternalUrl): Intent {
        val url = input.url
        return CustomTabsIntent.Builder()
            .build()
            .apply {
                // If parsing fails, a UrlError is reported, the intent is returned without data
                // and the flag keeps its earlier value.
                try {
                    intent.data = Uri.parse(url)
                    pendingMoveToNextOffer = input.moveToNextOffer
                } catch (error: Exception) {
                    onUrlError(
                        BaseContract.Event.UrlError(
                            throwable = error,
                            moveToNextOffer = input.moveToNextOffer
                        )
                    )
                }
            }.intent
    }

    /**
     * The result code and the returned intent are ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        pendingMoveToNextOffer
}
