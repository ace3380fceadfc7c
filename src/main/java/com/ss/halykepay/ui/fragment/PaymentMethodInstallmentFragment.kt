/*
 * Shows installment or credit terms for a payment, with a month selector, a QR code that encodes a
 * web link and a button that opens another link. setUpView first takes the activity-scoped
 * EpayViewModel, then builds the month adapter, applies colors and registers two observers. When
 * the credit conditions arrive, or when the user picks a month, the same steps run: compute the
 * payment, redraw the QR code, store creditPeriod and choose installment or credit captions. The
 * issue button reads creditPeriod only when it is tapped, so it follows the latest selection.
 */
package com.ss.halykepay.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.ss.halykepay.R
import com.ss.halykepay.data.model.CreditConditionsResponseBody
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.calculateMonthlyPayment
import com.ss.halykepay.utils.textToImageEncode
import com.ss.halykepay.utils.visible
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class PaymentMethodInstallmentFragment : Fragment(R.layout.fragment_payment_method_installment) {

    /**
     * Looks the recycler up again on every access, so it can only be used while the fragment's
     * view exists.
     */
    private val segmentControlRecycler: RecyclerView
        get() = requireView().findViewById(R.id.installmentDetailsMonthsRecycler)

    private lateinit var segmentControlAdapter: SegmentControllerAdapter
    private lateinit var viewModel: EpayViewModel

    /**
     * Month count of the selected term, shared between the selection callbacks and the issue
     * button. It stays 0 until the conditions load or a month is picked.
     */
    private var creditPeriod : Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
    }

    private fun setUpView() {
        // Scoping the view model to the activity shares its state with the activity's other
        // screens. This must run before any later viewModel access, because the property is
        // lateinit.
        activity?.let {
            viewModel = ViewModelProviders.of(it).get(EpayViewModel::class.java)
        }

        requireView().findViewById<TextView>(R.id.issueInstallmentButtonTextView).visible(true)

        // Runs for each picked term. An interestRate of exactly 0.0 selects the installment
        // captions, and any other rate selects the credit captions, matching the branch in
        // onCreditConditionsObserver.
        segmentControlAdapter = SegmentControllerAdapter(requireContext()) {
            val payment = calculateMonthlyPayment(it, viewModel.amount, viewModel.currency, requireView())

            generateQrCode(it, viewModel.invoiceId, viewModel.terminalDetailsLiveData.value?.shop?.shopName ?: "", payment)
            creditPeriod = it.monthCount

            if(it.interestRate == 0.0) {
                requireView().findViewById<TextView>(R.id.installmentDetailsHeaderTextView).setText(R.string.installment_for_months)
                requireView().findViewById<TextView>(R.id.overpaymentTitleTextView).setText(R.string.installment_overpayment)
            }else {
                requireView().findViewById<TextView>(R.id.installmentDetailsHeaderTextView).setText(R.string.credit_for_months)
                requireView().findViewById<TextView>(R.id.overpaymentTitleTextView).setText(R.string.loan_overpayment)
            }
        }
        // The adapter gets its colors before it is attached, so the first bind already uses them.
        segmentControlAdapter.textColor = viewModel.bgColors.color1
        segmentControlAdapter.buttonColor = viewModel.buttonColor
        segmentControlRecycler.adapter = segmentControlAdapter


        // Both observers are tied to viewLifecycleOwner, so they stop delivering once this view is
        // destroyed.
        viewModel.creditConditionsLiveData.observe(viewLifecycleOwner, onCreditConditionsObserver)
        viewModel.isHBIntentExistLiveData.observe(viewLifecycleOwner, onNewIntentObserver)

        requireView().findViewById<TextView>(R.id.cancelInstallmentTextView).setOnClickListener {
            activity?.finish()
        }
        setStyle()
    }


    /**
     * Every color comes from a view model string through Color.parseColor, which throws
     * IllegalArgumentException for text it cannot parse.
     */
    private fun setStyle() {
        requireView().findViewById<ConstraintLayout>(R.id.rootViewInstallment).background = GradientDrawable(
            GradientDrawable.Orientation.TR_BL,
            intArrayOf(Color.parseColor(viewModel.bgColors.color2), Color.parseColor(viewModel.bgColors.color1))
        )
        requireView().findViewById<TextView>(R.id.installmentDetailsHeaderTextView).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.paymentTitleTextView).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.paymentTitleTextView).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.paymentValueTextView).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.overpaymentTitleTextView).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.overpaymentValueTextView).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.installmentHintTextView).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.qrCodeTitleTextView).setTextColor(Color.parseColor(viewModel.textColor))

        // Tint the secondary button background with the configured button color
        val unwrappedDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.hb_bg_btn_secondary)
        // The tint is applied to the wrapped drawable returned by DrawableCompat.wrap, and that
        // wrapped drawable becomes the cancel button background.
        val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(viewModel.buttonColor))
        requireView().findViewById<TextView>(R.id.cancelInstallmentTextView).background = wrappedDrawable
        requireView().findViewById<TextView>(R.id.cancelInstallmentTextView).setTextColor(Color.parseColor(viewModel.textColor))

    }

    /**
     * Treats the first term as the default selection, so the list must be non-empty: body[0]
     * throws on an empty list. The captions, creditPeriod and QR code all come from that first
     * entry.
     */
    private val onCreditConditionsObserver = Observer<List<CreditConditionsResponseBody>> { body ->
        if(body[0].interestRate == 0.0) {
            requireView().findViewById<TextView>(R.id.installmentDetailsHeaderTextView).setText(R.string.installment_for_months)
            requireView().findViewById<TextView>(R.id.overpaymentTitleTextView).setText(R.string.installment_overpayment)
        }else {
            requireView().findViewById<TextView>(R.id.installmentDetailsHeaderTextView).setText(R.string.credit_for_months)
            requireView().findViewById<TextView>(R.id.overpaymentTitleTextView).setText(R.string.loan_overpayment)
        }
        segmentControlAdapter.loadList(body)

        creditPeriod = body[0].monthCount


        val payment = calculateMonthlyPayment(body[0], viewModel.amount, viewModel.currency, requireView())
        generateQrCode(body[0], viewModel.invoiceId, viewModel.terminalDetailsLiveData.value?.shop?.shopName ?: "", payment)
    }

    /**
     * Each emission sets a new click listener on the issue button. The link is built at tap time,
     * so with invoiceId "123" and a selected 12-month term the query is orderId=123,
     * shopName=<name> and creditPeriod=12.
     */
    private val onNewIntentObserver = Observer<Boolean> { isExist ->
        requireView().findViewById<TextView>(R.id.issueInstallmentButtonTextView).setOnClickListener {
            val url = "https://homebank.kz/installment/epay".toHttpUrlOrNull()

            val shopName = viewModel.terminalDetailsLiveData.value?.shop?.shopName ?: ""

            val uri = url?.newBuilder()
                ?.addQueryParameter("orderId", viewModel.invoiceId)
                ?.addQueryParameter("shopName", shopName)
                ?.addQueryParameter("creditPeriod", creditPeriod.toString())
                ?.build()


            // Opens the built link with ACTION_VIEW, so whichever installed app handles that link
            // receives it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString())))
        }
    }

    /**
     * Encodes the invoice, shop name, month count and a type into the QR link. The type is LOAN
     * when overpayment is above zero, and INSTALLMENT when it is 0.0 or negative.
     */
    private fun generateQrCode(term: CreditConditionsResponseBody, invoiceId: String, shopName: String, overpayment: Double) {
        val url = "https://developer.homebank.kz/epay".toHttpUrlOrNull()

        val uri = url?.newBuilder()
            ?.addQueryParameter("orderNumber", invoiceId)
            ?.addQueryParameter("shopName", shopName)
            ?.addQueryParameter("creditPeriod", term.monthCount.toString())
            ?.addQueryParameter("type", if(overpayment > 0) LOAN else INSTALLMENT)
            ?.build()

        // The QR image changes only when the link parsed. The link text is turned into a bitmap by
        // textToImageEncode.
        uri?.let {
            requireView().findViewById<ImageView>(R.id.qrCodeImageView)
                .setImageBitmap(textToImageEncode(uri.toString()))
        }
    }

    companion object {
        /**
         * These constants are the two values the QR link can carry in its type parameter.
         */
        const val LOAN = "loan"
        private const val INSTALLMENT = "installment"
        @JvmStatic
        fun newInstance() : PaymentMethodInstallmentFragment {
            return PaymentMethodInstallmentFragment()
        }
    }
}
