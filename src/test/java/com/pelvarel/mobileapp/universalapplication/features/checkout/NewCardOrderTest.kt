package com.pelvarel.mobileapp.universalapplication.features.checkout

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class NewCardOrderTest {
    // A card added under Account details -> Payment is the one checkout pays with, by its encrypted details (it has no
    // saved card's id yet): the shop server reads them with its payment key, and the order under My orders names the card.
    @Test
    fun anOrderPaidWithACardAddedInTheAppIsConfirmedWithThatCard() {
        ViewModels.signIn("alex.ortiz@example.com", "Redeem5Now")
        val account = Screens.accountTab()
        assertTrue(Screens.waitFor(30) { Screens.tap(account, "Account details") })
        assertTrue(Screens.reaches(account, "AccountDetailsRoute"))
        assertTrue(Screens.waitFor(30) { Screens.tapTile(account, 2) })
        assertTrue(Screens.waitFor(30) { Screens.tap(account, "Add credit card") })
        assertTrue(Screens.reaches(account, "OtpPhoneNumberScreenNavArgs"))
        assertTrue(Screens.waitFor(10) { Screens.tap(account, "Confirm") })
        assertTrue(Screens.reaches(account, "OtpVerificationScreenNavArgs"))
        Screens.typeAll(account, "123456")
        assertTrue(Screens.tap(account, "Confirm"))
        assertTrue(Screens.reaches(account, "AddCreditCardArgs"))
        Screens.typeAll(account, "4000056655665556", "0829", "321")
        assertTrue(Screens.tap(account, "Add credit card"))
        assertTrue(Screens.texts(account).toString(), Screens.waitFor(30) { Screens.shows(account, "Card ending in 5556") })
        account.finish()

        val bagRepository = ViewModels.get<BagViewModel>().bagRepository
        Screens.await {
            bagRepository.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "8.0", sku = "61230018")).first()
        }
        val activity = openCheckoutFromTheBag()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Checkout shipping address") })
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Add address") })
        assertTrue(Screens.waitFor(30) { "Add shipping address" in Screens.texts(activity) })
        listOf(0 to "Alex", 1 to "Ortiz", 2 to "2125550123", 3 to "20 W 34th St", 5 to "10118").forEach { (field, text) ->
            assertTrue(Screens.type(activity, field, text))
            Screens.waitFor(1) { false }
        }
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("New York", "NY")) })
        // The account's first address is used for the bag at once, and checkout shows it.
        assertTrue(Screens.tap(activity, "Add address"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.route(activity) == "checkout" && "Alex Ortiz" in Screens.texts(activity) })

        assertTrue(Screens.tap(activity, "Place order"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "Card ending in 5556" in Screens.texts(activity) })
        assertTrue(Screens.type(activity, 0, "321"))
        assertTrue(Screens.tap(activity, "Confirm and place order"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "ORDER CONFIRMED" in Screens.texts(activity) })
        val orderNumber = Screens.texts(activity).first { it.startsWith("Order ID ") }.removePrefix("Order ID ")

        assertTrue(Screens.tap(activity, "Back to shop"))
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Account") })
        assertTrue(Screens.texts(activity).toString(), Screens.myOrders(activity))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "Adidas Samba OG") })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) {
            Screens.texts(activity).containsAll(listOf("Order: $orderNumber", "[Visa Ending in 5556]"))
        })
    }

    // A guest gives the address (with the email) and a card at checkout; the card is only selected, not saved, and the
    // order is paid by its encrypted details. The order's details name it.
    @Test
    fun aGuestsOrderPaidWithANewCardIsConfirmedWithThatCard() {
        val bagRepository = ViewModels.get<BagViewModel>().bagRepository
        Screens.await {
            bagRepository.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "8.0", sku = "61230018")).first()
        }
        val activity = openCheckoutFromTheBag()
        assertTrue(Screens.tap(activity, "Checkout shipping address"))
        assertTrue(Screens.waitFor(30) { "Shipping address" in Screens.texts(activity) })
        // first name, last name, phone, email, address line 1, (line 2), ZIP code
        listOf(0 to "Pat", 1 to "Guest", 2 to "2125550199", 3 to "pat.guest@example.com", 4 to "20 W 34th St", 6 to "10118").forEach { (field, text) ->
            assertTrue(Screens.type(activity, field, text))
            Screens.waitFor(1) { false }
        }
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("New York", "NY")) })
        assertTrue(Screens.tap(activity, "Confirm"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.route(activity) == "checkout" && "Pat Guest" in Screens.texts(activity) })

        // The payment section lies below the small window's fold: scrolled to, Place order with no payment opens it.
        Screens.scrollDown(activity)
        assertTrue(Screens.tap(activity, "Place order"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "Payment method checkout") })
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Add credit debit card") })
        assertTrue(Screens.reaches(activity, "AddCreditCardArgs"))
        Screens.typeAll(activity, "5555555555554444", "0330", "737")
        assertTrue(Screens.tap(activity, "Add credit card"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "Card ending in 4444" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "Confirm"))
        assertTrue(Screens.waitFor(30) { Screens.route(activity) == "checkout" })
        assertTrue(Screens.tap(activity, "Place order"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "ORDER CONFIRMED" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "View order details"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "[Mastercard Ending in 4444]" in Screens.texts(activity) })
    }
}
