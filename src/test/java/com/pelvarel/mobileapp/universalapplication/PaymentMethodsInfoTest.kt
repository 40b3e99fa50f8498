package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class PaymentMethodsInfoTest {
    @Test
    fun payLaterLearnMoreComesFromTheServersPaymentMethodsAndAnAbsentClearpayGivesNoData() {
        val vm = ViewModels.get<MainViewModel>()
        assertTrue(Screens.waitFor(60) { vm.paymentMethods.isNotEmpty() })
        val payLater = vm.getPaypalLearnMoreData()
        assertEquals("stub-paypal-client", payLater.key)
        assertEquals(1500.0, payLater.maxAmount!!, 0.0)
        // the server offers no Clearpay
        val clearpay = vm.getClearpayLearnMoreData()
        assertNull(clearpay.key)
        assertNull(clearpay.minAmount)
    }
}
