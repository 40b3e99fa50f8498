package com.pelvarel.mobileapp.core.data.addpaymentmode.repository

/**
 * Contract that callers depend on instead of AddPaymentRepositoryImpl.
 */
interface AddPaymentRepository {
}
