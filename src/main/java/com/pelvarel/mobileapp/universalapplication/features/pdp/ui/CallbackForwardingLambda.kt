/*
 * Forwards one untyped value to the ProductDetailsCallbacks method picked by the fixed switch: 0,
 * 1 and 2 pass it as from, to or email with false, 3 passes it as the message, and any other
 * switch passes it as an Int tab position.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

class CallbackForwardingLambda(
    private val callbacks: ProductDetailsCallbacks,
    private val switch: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (switch) {
            0 -> {
                val from = value as String
                callbacks.updateFrom(from, false)
            }

            1 -> {
                val to = value as String
                callbacks.updateTo(to, false)
            }

            2 -> {
                val email = value as String
                callbacks.updateEmail(email, false)
            }

            3 -> {
                val message = value as String
                // A message of 26 or more characters is dropped, so the earlier message stays in
                // place.
                if (message.length <= 25) {
                    callbacks.updateMessage(message)
                }
            }

            else -> {
                val position = value as Int
                callbacks.onSelectedTapClick(position)
            }
        }
    }
}
