/*
 * Function object passing each attribute map to the receiver's sendAttributes.
 */
package com.raltetia.roktsdk.ui

class SendAttributesHandler(
    private val receiver: RoktViewModel,
) : (Map<String, String>) -> Unit {
    override fun invoke(attributes: Map<String, String>) {
        receiver.sendAttributes(attributes)
    }
}
