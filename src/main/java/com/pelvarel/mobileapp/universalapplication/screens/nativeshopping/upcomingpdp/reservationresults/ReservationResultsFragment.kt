package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservationresults

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentReservationResultsBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS

/**
 * The results of the member's reservation for a release, shown by ReservationResultsActivity. Its
 * arguments are the activity's extras: the product under "RELEASE_CALENDAR_PRODUCT" (reloaded
 * first when it carries a reservation id) or, without one, the product id under "product_id",
 * which is looked up in the release calendar. An awarded reservation shows the confirm and decline
 * buttons and the member's default address and card; a confirmed one its confirmation code and
 * the code's QR image.
 */
class ReservationResultsFragment : BaseFragment(), ReservationResultsContract.View {

    companion object {
        private const val ARG_PRODUCT = "RELEASE_CALENDAR_PRODUCT"
        private const val ARG_PRODUCT_ID = "product_id"

        /**
         * The arguments are the launching intent's extras, unchanged (null gives no arguments).
         */
        fun newInstance(extras: Bundle?): ReservationResultsFragment {
            val f = ReservationResultsFragment()
            f.arguments = extras
            return f
        }
    }

    private var _binding: FragmentReservationResultsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the renderers check isAttached() first.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in setPresenter, which the presenter's constructor calls from onCreate.
     */
    lateinit var presenter: ReservationResultsContract.Presenter
    /**
     * The product the sections show; the confirm and decline buttons act on its reservation.
     */
    private var releaseCalendarProduct: ReleaseCalendarProductWS? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter registers itself through setPresenter
        application?.let { ReservationResultsPresenter(it, this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentReservationResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drop the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ReservationResultsContract.Presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnConfirmReservation.setOnClickListener {
            presenter.sendConfirmReservationEventAnalytics(releaseCalendarProduct?.id)
            presenter.sendConfirmedAnalytics(releaseCalendarProduct?.id.ifNull())
            presenter.confirmReservation(releaseCalendarProduct)
        }
        binding.btnDeclineReservation.setOnClickListener {
            presenter.sendPassReservationAnalytics(releaseCalendarProduct?.id)
            presenter.sendDeclineAnalytics(releaseCalendarProduct?.id.ifNull())
            presenter.declineReservation(releaseCalendarProduct)
        }
        val product = arguments?.let { BundleCompat.getParcelable(it, ARG_PRODUCT, ReleaseCalendarProductWS::class.java) }
        val productId = arguments?.getString(ARG_PRODUCT_ID)
        when {
            // The reservation may have changed since the product was listed: show the latest.
            product?.reservation?.reservationId != null -> presenter.getReservationById(product)
            product != null -> manageSections(product)
            productId != null -> presenter.getReleaseCalendarProduct(productId)
        }
    }

    override fun manageSections(releaseCalendarProduct: ReleaseCalendarProductWS?) {
        if (!isAttached() || _binding == null) return
        this.releaseCalendarProduct = releaseCalendarProduct
        val reservation = releaseCalendarProduct?.reservation
        val awarded = reservation?.statusCode == Constants.USER_STATUS_AWARDED
        val confirmationCode = reservation?.confirmationCode
            ?.takeIf { reservation.statusCode == Constants.USER_STATUS_CONFIRMED }
        binding.apply {
            tvProductName.text = releaseCalendarProduct?.name
            tvReservationStatus.text = reservation?.status
            btnConfirmReservation.isVisible = awarded
            btnDeclineReservation.isVisible = awarded
            tvConfirmationCode.text = confirmationCode
            tvConfirmationCode.isVisible = confirmationCode != null
            if (confirmationCode == null) {
                ivBarCode.isVisible = false
            }
            if (!awarded) {
                tvShippingAddress.isVisible = false
                tvCreditCard.isVisible = false
            }
        }
        if (awarded) {
            presenter.sendAwardedAnalytics()
            // The address and card the confirmed pair would ship to and be charged to; the card
            // is loaded once the address is in (showAddress).
            presenter.loadAllAddresses()
        }
        confirmationCode?.let { presenter.getBarCode(it) }
    }

    override fun shouldProductInfoShimmerShow(shouldShow: Boolean) {
        if (isAttached() && _binding != null) {
            binding.pbProductInfoShimmer.isVisible = shouldShow
        }
    }

    override fun showAddress(address: AddressWS?) {
        if (isAttached() && _binding != null) {
            binding.tvShippingAddress.text = address?.let {
                listOfNotNull(listOfNotNull(it.firstName, it.lastName).joinToString(" "), it.line1).joinToString("\n")
            }
            binding.tvShippingAddress.isVisible = address != null
            presenter.loadAllPayments(address)
        }
    }

    override fun showPayment(payment: PaymentWS?, billingAddress: AddressWS?, shippingAddress: AddressWS?) {
        if (isAttached() && _binding != null) {
            // The masked number as the shop sends it, e.g. "************1111"
            binding.tvCreditCard.text = payment?.cardNumber
            binding.tvCreditCard.isVisible = payment != null
        }
    }

    override fun showAddressShimmer(shouldShow: Boolean) {
        if (isAttached() && _binding != null) {
            binding.pbAddressShimmer.isVisible = shouldShow
        }
    }

    override fun showCreditCardShimmer(shouldShow: Boolean) {
        if (isAttached() && _binding != null) {
            binding.pbCreditCardShimmer.isVisible = shouldShow
        }
    }

    override fun setBarCodeBitmap(barCode: Bitmap?) {
        if (isAttached() && _binding != null) {
            binding.ivBarCode.setImageBitmap(barCode)
            binding.ivBarCode.isVisible = barCode != null
        }
    }
}
