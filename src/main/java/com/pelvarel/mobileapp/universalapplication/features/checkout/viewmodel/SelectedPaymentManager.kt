package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Singleton holding the currently selected payment type.
 */
object SelectedPaymentManager {
    /**
     * The selection starts at None and, since this is an object, lasts for the whole process until
     * reset or replaced.
     */
    private val _selectedPayment = MutableStateFlow<PaymentType>(PaymentType.None)
    /**
     * Only a read-only view is exposed, so changes go through this object alone.
     */
    val selectedPayment: StateFlow<PaymentType> = _selectedPayment
    
    /**
     * Gets the currently selected payment type
     */
    fun getSelectedPayment(): PaymentType = selectedPayment.value
    
    /**
     * Sets the selected payment
     */
    fun setSelectedPayment(paymentType: PaymentType) {
        // StateFlow ignores equal values, so setting the same type again does not notify
        // collectors.
        _selectedPayment.value = paymentType
    }
    
    /**
     * Resets selected payment to None
     */
    fun resetSelectedPayment() {
        setSelectedPayment(PaymentType.None)
    }
}
