// Stand-in for PayPal's messages SDK message data (com.paypal.messages:paypal-messages, not served by Maven Central).
package com.paypal.messages.io

class ApiMessageData {
    data class Response(val offerType: String?, val mainText: String?, val disclaimer: String?, val learnMoreUrl: String?)
}
