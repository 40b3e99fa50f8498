package com.pelvarel.mobileapp.universalapplication.features.myorders

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.myorders.viewmodel.MyOrdersViewModel
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(ShopAppRunner::class)
class MyOrdersTest {
    @Before
    fun signIn() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
    }

    private fun details(orderNumber: String): OrderDetailsViewModel {
        val viewModel = ViewModels.get<OrderDetailsViewModel>()
        viewModel.fetchOrderDetails(orderNumber)
        assertTrue(Screens.waitFor(30) { viewModel.currentState.let { !it.isLoading && (it.orderDetailResponse != null || it.failure != null) } })
        return viewModel
    }

    @Test
    fun myOrdersListsTheAccountsOrdersAndOneOpensItsDetails() {
        val orders = ViewModels.get<MyOrdersViewModel>()
        orders.getOrderHistory(null)
        assertTrue(Screens.waitFor(30) { orders.currentState.orderHistory != null || orders.currentState.fullScreenFailure != null })
        val order = orders.currentState.orderHistory!!.filterIsInstance<OrderHistoryItem.LineItem>()
            .map { it.orderActivityItem }.first { it.number == "P1000000001" }
        assertEquals("Shipped", order.currentStatus)
        assertEquals("New Balance 550", order.productDescription)

        val state = details("P1000000001").currentState
        assertNull(state.failure)
        assertEquals(order.orderTotalFormatted, state.totalAmount)
        assertNotNull(state.orderDate)
    }

    @Test
    fun anOrderNumberTheAccountDoesNotHaveShowsAFailure() {
        val state = details("P9999999999").currentState
        assertNotNull(state.failure)
        assertNull(state.orderDetailResponse)
    }

    @Test
    fun anOrderOpenedFromMyOrdersInTheAccountTabShowsItsDetails() {
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop"))).setup().get()
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Account") })
        assertTrue(Screens.texts(activity).toString(), Screens.myOrders(activity))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "New Balance 550") })
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.contains("OrderDetailsArgs") == true })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("Order details", "Order: P1000000001")) })
    }

    // An account without orders gets the empty My orders screen; its start shopping button opens the Shop tab.
    @Test
    fun theEmptyOrdersStartShoppingButtonOpensTheShop() {
        ViewModels.signIn("sam.lee@example.com", "Shoes4Days")
        val activity = Screens.accountTab()
        assertTrue(Screens.texts(activity).toString(), Screens.myOrders(activity))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.shows(activity, "Empty orders message") })
        assertTrue(Screens.tap(activity, "Bag start shopping"))
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.endsWith("SHOP") == true })
    }
}
