/*
 * Builds the payment screen from a view model taken from the host activity. onViewCreated applies
 * the colours, logo, merchant, invoice, amount and licence texts, then shows a grid of payment
 * methods and swaps the chosen method's child fragment into one container. If the view model
 * reports Halyk ID and a non-empty homebank token, cards are fetched first, and their arrival
 * calls getPayments with a flag saying whether any cards exist; otherwise payments are requested
 * directly. A QR scan status other than "NEW" moves to the waiting-result screen.
 */
package com.ss.halykepay.ui.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ss.halykepay.R
import com.ss.halykepay.data.model.HalykBankCardsResponse
import com.ss.halykepay.data.model.PaymentMethod
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.formatAmount
import java.util.Calendar

class EpayFragment : Fragment(R.layout.hb_fragment_epay) {
    /**
     * Assigned in onViewCreated from the activity's ViewModelProvider, so any other fragment
     * asking the same activity for EpayViewModel gets this same instance.
     */
    private lateinit var viewModel: EpayViewModel
    /**
     * Each child fragment is created once per EpayFragment and reused, so showPaymentMethod swaps
     * the same instances back into the container.
     */
    private var paymentDefaultFragment = PaymentMethodDefaultFragment.newInstance()
    private var paymentUnavailableFragment = PaymentMethodUnavailableFragment.newInstance()
    private var paymentSamsungFragment = PaymentMethodSamsungFragment.newInstance()
    private var paymentInstallmentFragment = PaymentMethodInstallmentFragment.newInstance()
    private var paymentHalykIDFragment = HalykIDFragment.newInstance()
    private var paymentQRFragment = QRFragment.newInstance()
    private var paymentGooglePayFragment = GooglePayFragment.newInstance()

    private val paymentsAdapter = PaymentsAdapter()

    /**
     * The cards are stored on the view model before getPayments runs, because paymentsObserver
     * later reads halykBankCards to decide on the Halyk ID fragment; a null or empty list passes
     * false.
     */
    private val hbCardsObserver = Observer<List<HalykBankCardsResponse>> {
        viewModel.halykBankCards = it

        if (it.isNullOrEmpty()) {
            viewModel.getPayments(false)
        } else {
            viewModel.getPayments(true)
        }
    }

    /**
     * Any status other than "NEW" navigates. LiveData also delivers its latest value to a new
     * observer, so this can fire as soon as it is registered.
     */
    private var onQrScanStatusObserver = Observer<String> {
        if (it != "NEW") {
            findNavController().navigate(R.id.action_epayFragment_to_waitingResultFragment)
        }
    }

    private var paymentsObserver = Observer<List<PaymentMethod>> {
        // Column count is the item count capped at 3, with a floor of 1 because GridLayoutManager
        // rejects a span count below 1: 0 items gives 1 column, 2 gives 2, and 5 gives 3.
        val itemCount = if (it.size < 3) it.size.coerceAtLeast(1) else 3
        requireView().findViewById<RecyclerView>(R.id.paymentsRecyclerView).layoutManager =
            GridLayoutManager(requireContext(), itemCount)
        paymentsAdapter.setItems(it)

        // Runs after the list is set, so it replaces the default fragment shown at startup
        // whenever cards exist and Halyk ID applies.
        if (!viewModel.halykBankCards.isNullOrEmpty() && viewModel.isHalykID()) {
            showPaymentMethod(paymentHalykIDFragment)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): EpayFragment {
            return EpayFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity
        // The view model is scoped to the activity rather than to this fragment.
        if (activity != null) viewModel =
            ViewModelProviders.of(activity).get(EpayViewModel::class.java)
        // The gradient runs from color2 at top-right to color1 at bottom-left. Color.parseColor
        // throws IllegalArgumentException on any string it cannot parse, and that applies to every
        // colour set below as well.
        requireView().findViewById<CoordinatorLayout>(R.id.rootView).background =
            GradientDrawable(
                GradientDrawable.Orientation.TR_BL,
                intArrayOf(
                    Color.parseColor(viewModel.bgColors.color2),
                    Color.parseColor(viewModel.bgColors.color1)
                )
            )

        requireView().findViewById<ImageView>(R.id.imageViewArrow).setColorFilter(
            Color.parseColor(
                viewModel.buttonColor
            )
        )
        requireView().findViewById<TextView>(R.id.descriptionTextView).setTextColor(
            Color.parseColor(
                viewModel.buttonColor
            )
        )
        requireView().findViewById<TextView>(R.id.textViewInfo).setTextColor(
            Color.parseColor(
                viewModel.buttonColor
            )
        )
        requireView().findViewById<TextView>(R.id.textViewmerchantLabel).setTextColor(
            Color.parseColor(
                viewModel.textColor
            )
        )
        requireView().findViewById<TextView>(R.id.textViewCommissionLabel).setTextColor(
            Color.parseColor(
                viewModel.textColor
            )
        )
        requireView().findViewById<TextView>(R.id.textViewCommissionLabelOnShow).setTextColor(
            Color.parseColor(
                viewModel.textColor
            )
        )
        requireView().findViewById<TextView>(R.id.textViewMerchant).setTextColor(
            Color.parseColor(
                viewModel.buttonColor
            )
        )
        requireView().findViewById<TextView>(R.id.textViewCommission).setTextColor(
            Color.parseColor(
                viewModel.buttonColor
            )
        )
        requireView().findViewById<TextView>(R.id.textViewCommissionOnShow).setTextColor(
            Color.parseColor(
                viewModel.buttonColor
            )
        )
        Glide.with(this).load(viewModel.logoUrl).into(requireView().findViewById(R.id.imageViewLogo))

        requireView().findViewById<TextView>(R.id.invoiceIdTextView).setTextColor(
            Color.parseColor(
                viewModel.textColor
            )
        )
        requireView().findViewById<TextView>(R.id.paymentAmountTextView).setTextColor(
            Color.parseColor(
                viewModel.textColor
            )
        )
        requireView().findViewById<TextView>(R.id.textViewMerchant).text = viewModel.merchantName

        // Only one of the two headers is made visible here: the expandable order-info header or
        // the header used when that info is absent.
        if (viewModel.isAdditionalInfo()) {
            requireView().findViewById<LinearLayout>(R.id.layoutInfoOrder).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.paymentMethodHeaderLayoutOnShow).visibility =
                View.VISIBLE
        }

        requireView().findViewById<LinearLayout>(R.id.layoutInfoOrder).setOnClickListener {
            // Reads the current visibility of layoutInfo and inverts it. Expanding shows the up
            // chevron and collapsing shows the down chevron, so the icon always matches the new
            // state.
            val visible = !(requireView().findViewById<LinearLayout>(R.id.layoutInfo).isVisible)
            if (visible) requireView().findViewById<ImageView>(R.id.imageViewArrow)
                .setImageResource(R.drawable.chevron_up_circle_outline) else requireView().findViewById<ImageView>(
                R.id.imageViewArrow
            ).setImageResource(R.drawable.chevron_down_circle_outline)
            requireView().findViewById<LinearLayout>(R.id.layoutInfo).visibility =
                if (visible) View.VISIBLE else View.GONE
        }
        if (viewModel.isAttemptsInfo()) {
            requireView().findViewById<LinearLayout>(R.id.footer_attemptsInfo).visibility =
                View.VISIBLE
        }

        requireView().findViewById<TextView>(R.id.halykLicenseTextView).setTextColor(
            Color.parseColor(
                viewModel.textColor
            )
        )

        requireView().findViewById<TextView>(R.id.invoiceIdTextView).text =
            getString(R.string.invoice_id_fmt, viewModel.invoiceId)
        requireView().findViewById<TextView>(R.id.paymentAmountTextView).text =
            "${formatAmount(viewModel.amount)} ${viewModel.currency}"
        // The licence year comes from the device calendar at the moment the view is created.
        requireView().findViewById<TextView>(R.id.halykLicenseTextView).text =
            getString(R.string.halyk_license_fmt, Calendar.getInstance().get(Calendar.YEAR))

        // The button colour is given to the adapter before it is attached, so the first bind
        // already uses it.
        paymentsAdapter.setButtonColor(viewModel.buttonColor)
        requireView().findViewById<RecyclerView>(R.id.paymentsRecyclerView).adapter =
            paymentsAdapter
        // Any type not listed falls back to the default card-payment fragment.
        paymentsAdapter.setOnClick {
            when (it.type) {
                PaymentMethod.Type.DEFAULT -> showPaymentMethod(paymentDefaultFragment)
                PaymentMethod.Type.INSTALLMENT_PAY -> showPaymentMethod(
                    paymentInstallmentFragment
                )
                PaymentMethod.Type.SAMSUNG_PAY -> showPaymentMethod(paymentSamsungFragment)
                PaymentMethod.Type.QR -> showPaymentMethod(paymentQRFragment)
                PaymentMethod.Type.HALYK_ID -> showPaymentMethod(paymentHalykIDFragment)
                PaymentMethod.Type.GOOGLE_PAY -> showPaymentMethod(paymentGooglePayFragment)

                else -> showPaymentMethod(paymentDefaultFragment)
            }
        }
        // The default method is shown immediately, before any payment list has arrived.
        showPaymentMethod(paymentDefaultFragment)
        // Payment and QR observers are registered before the requests below are made, so results
        // posted by those calls are not missed.
        viewModel.paymentsLiveData.observe(viewLifecycleOwner, paymentsObserver)
        viewModel.qrScanStatusLiveData.observe(viewLifecycleOwner, onQrScanStatusObserver)

        // Cards are fetched only when Halyk ID applies and a token is present. In that case
        // getPayments is called later by hbCardsObserver instead of here.
        if (viewModel.isHalykID() && !(viewModel.homebankToken.isNullOrEmpty())) {
            viewModel.getHBCards()
        } else {
            viewModel.getPayments()
        }
        // Registered after getHBCards. LiveData still hands a newly registered observer the latest
        // value, so a result set during the call is received.
        viewModel.hbCardsLiveData.observe(viewLifecycleOwner, hbCardsObserver)
    }

    /**
     * replace removes whatever fragment is in the container. commit is asynchronous, so the swap
     * happens on a later frame, not within this call.
     */
    private fun showPaymentMethod(fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(R.id.paymentMethodContainer, fragment)
            .commit()

    }
}
