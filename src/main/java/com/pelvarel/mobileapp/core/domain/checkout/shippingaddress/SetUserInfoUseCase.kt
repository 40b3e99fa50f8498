/*
 * Sends user info, typed as the place-order UserInfo model, to
 * ShippingAddressRepository.setUserInfo and returns its Flow of Unit.
 */
package com.pelvarel.mobileapp.core.domain.checkout.shippingaddress

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository
import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.UserInfo
import javax.inject.Inject
import kotlin.Unit
import kotlinx.coroutines.flow.Flow

class SetUserInfoUseCase @Inject constructor(
    private val shippingAddressRepository: ShippingAddressRepository
) : DefaultUseCase<Unit, UserInfo>() {
    /**
     * This block body with return behaves the same as the expression-bodied overrides, and the
     * params object is passed through without change.
     */
    override fun buildFlow(params: UserInfo): Flow<Unit> {
        return shippingAddressRepository.setUserInfo(params)
    }
}
