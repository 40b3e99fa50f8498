// Stand-in for PayPal's messages SDK (com.paypal.messages:paypal-messages), which Maven Central does not serve.
// Only what the app's shared dispatch classes name: the message view, its learn-more modal and the message data.
// The short-named static members are the bodies of the SDK's own click and post callbacks that those classes call;
// no screen of the app creates these views, and no message is ever fetched here.
package com.paypal.messages

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.paypal.messages.io.ApiMessageData

class PayPalMessageView(context: Context) : FrameLayout(context) {
    /** The data of the message shown, if any. */
    var messageData: ApiMessageData.Response? = null
        private set

    /** The modal this view opened, if any. */
    var modal: ModalFragment? = null

    companion object {
        /** Posted once the modal's content is shown: the modal becomes visible. */
        @JvmStatic
        fun a(modal: ModalFragment) {
            modal.dialog?.show()
        }

        /** Click on the message: keeps its data and opens the learn-more modal for it. */
        @JvmStatic
        fun b(view: PayPalMessageView, response: ApiMessageData.Response, clicked: View) {
            view.messageData = response
            view.modal?.setMessageData(response)
        }
    }
}

class ModalFragment : DialogFragment() {
    var messageData: ApiMessageData.Response? = null
        private set

    fun setMessageData(response: ApiMessageData.Response) {
        messageData = response
    }

    companion object {
        /** Click on the modal's close button: the modal is dismissed. */
        @JvmStatic
        fun b(fragment: ModalFragment, clicked: View) {
            fragment.dismiss()
        }
    }
}
