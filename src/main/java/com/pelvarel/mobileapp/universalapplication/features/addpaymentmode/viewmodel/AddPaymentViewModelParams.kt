/*
 * Groups the dependencies the add-payment view model needs into one value: a repository, four use
 * cases, build config values, user event params and an order payment mode config. It hand-writes
 * hashCode and toString, while equals, copy and the component functions stay generated by the data
 * class.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.data.addpaymentmode.repository.AddPaymentRepositoryImpl
import com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase
import com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase
import com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase
import com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.di.OrderPaymentModeConfig

/**
 * Generated equals, copy and componentN follow constructor order. Only hashCode and toString below
 * are hand-written, so any new property must be added to both by hand.
 */
data class AddPaymentViewModelParams(

    val buildConfigValues: BuildConfigValues,
    val addGiftPaymentRepository: AddPaymentRepositoryImpl,
    val userInfoUseCase: GetUserInfoUseCase,
    val learnMoreUseCase: GetLearnMoreUseCase,
    val getPaymentKeyUseCase: GetPaymentKeyUseCase,
    val savedCardUseCase: SavedCardUseCase,
    val userEventParams: UserEventParams,

    val orderPaymentTypeConfig: OrderPaymentModeConfig
) {

    // Hashing and printing follow the alphabetical order of the properties, not the constructor order.
    override fun hashCode(): Int {
        // Folds each property's hash with the usual 31 multiplier. For example, hashes 1 then 2
        // give 31*1+2 = 33. It covers the same eight properties as the generated equals, so equal
        // params always hash equally.
        var result = addGiftPaymentRepository.hashCode()
        result = 31 * result + buildConfigValues.hashCode()
        result = 31 * result + getPaymentKeyUseCase.hashCode()
        result = 31 * result + learnMoreUseCase.hashCode()
        result = 31 * result + orderPaymentTypeConfig.hashCode()
        result = 31 * result + savedCardUseCase.hashCode()
        result = 31 * result + userEventParams.hashCode()
        result = 31 * result + userInfoUseCase.hashCode()
        return result
    }

    /**
     * Prints each property name with its value's own toString, in the same order as hashCode.
     */
    override fun toString(): String {
        return "AddPaymentViewModelParams(addGiftPaymentRepository=" + addGiftPaymentRepository +
            ", buildConfigValues=" + buildConfigValues +
            ", getPaymentKeyUseCase=" + getPaymentKeyUseCase +
            ", learnMoreUseCase=" + learnMoreUseCase +
            ", orderPaymentTypeConfig=" + orderPaymentTypeConfig +
            ", savedCardUseCase=" + savedCardUseCase +
            ", userEventParams=" + userEventParams +
            ", userInfoUseCase=" + userInfoUseCase + ")"
    }
}
