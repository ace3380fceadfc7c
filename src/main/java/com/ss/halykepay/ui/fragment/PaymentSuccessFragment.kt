/*
 * Shows the screen after a successful payment. It fills the amount, invoice id, description,
 * reference, commission and merchant name from the activity-scoped EpayViewModel, then colours the
 * views from that model's colour strings. onViewCreated gets the shared view model first, because
 * every later step reads from it. It then reads the payment status body once; that body feeds both
 * the reference text and the EpayActivityResult that the close button returns with RESULT_OK
 * before finishing the activity. When autopayment is available, a switch reveals a confirm button
 * that subscribes with the status body id and navigates to the loading fragment.
 */
package com.ss.halykepay.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.ss.halykepay.R
import com.ss.halykepay.data.model.EpayActivityResult
import com.ss.halykepay.data.model.Invoice
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.formatAmount

internal class PaymentSuccessFragment : Fragment() {
    /**
     * Assigned in onViewCreated from the hosting activity's ViewModelStore, so it is the same
     * instance that other users of that activity see.
     */
    lateinit var viewModel: EpayViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.hb_fragment_payment_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Scoping to the activity rather than the fragment is what lets this screen read
            // amounts and status already placed in the model.
            viewModel = ViewModelProviders.of(it).get(EpayViewModel::class.java)
        }

        // Joins the formatted amount and the currency code with a single space.
        requireView().findViewById<TextView>(R.id.paymentAmountTextView).text = "${viewModel.amount.formatAmount()} ${viewModel.currency}"
        requireView().findViewById<TextView>(R.id.invoiceIdTextView).text =
            getString(R.string.invoice_id_fmt, viewModel.invoiceId)

        // Falls back to the default description string only when the model's description is null.
        requireView().findViewById<TextView>(R.id.descriptionTextView).text =
            viewModel.description ?: getString(R.string.payment_default_description)

        // Read once when the view is created; if no status has arrived yet, body stays null and
        // the reference text keeps its layout value.
        val body = viewModel.paymentStatusLiveData.value?.peekContent()?.data
        body?.let { requireView().findViewById<TextView>(R.id.referenceTextView).text = getString(R.string.reference_fmt, it.reference) }

        // Commission is always shown as zero, followed by the view model's currency.
        requireView().findViewById<TextView>(R.id.textViewCommission).text = "0 ${viewModel.currency}"
        requireView().findViewById<TextView>(R.id.textViewMerchant).text = viewModel.merchantName

        requireView().findViewById<TextView>(R.id.closeButtonTextView).setOnClickListener {
            val intent = Intent().apply {
                // cardId and reference are null when the status body was null at view creation.
                val result = EpayActivityResult(
                    isSuccess = true,
                    cardId = body?.cardID,
                    reference = body?.reference
                )
                // The caller must read the result back under this exact extra key.
                putExtra("result", result)
            }
            // The result is set before finish so that it is delivered with the closing activity.
            activity?.setResult(RESULT_OK, intent)
            activity?.finish()
        }

        // Without autopayment the whole section keeps the visibility it was inflated with.
        if (viewModel.isAutopaymentAvailable) {
            requireView().findViewById<LinearLayout>(R.id.autopaymentLinearLayout).visibility = View.VISIBLE
            // The switch is unchecked before the listener is attached, so this assignment triggers
            // no callback.
            requireView().findViewById<Switch>(R.id.autopaymentSwitch).isChecked = false
            requireView().findViewById<Switch>(R.id.autopaymentSwitch).setOnCheckedChangeListener { _, onAutoPaymentSwitch ->
                if (onAutoPaymentSwitch) {
                    requireView().findViewById<TextView>(R.id.confirmSubscriptionButtonTextView).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.confirmSubscriptionButtonTextView).visibility = View.GONE
                }
            }

            // Chooses the question by frequency; any other value, including null, leaves the text
            // empty.
            requireView().findViewById<TextView>(R.id.autopaymentTextView).text = when (viewModel.autoPaymentFrequency) {
                Invoice.AutoPaymentFrequency.WEEKLY -> getString(R.string.weekly_autopayment_question)
                Invoice.AutoPaymentFrequency.MONTHLY -> getString(R.string.monthly_autopayment_question)
                Invoice.AutoPaymentFrequency.QUARTERLY -> getString(R.string.quarterly_autopayment_question)
                else -> ""
            }

            requireView().findViewById<TextView>(R.id.confirmSubscriptionButtonTextView).setOnClickListener {
                // Subscribes using the id of the status body captured above, read again if it was
                // absent then, and navigates to the loading screen.
                val statusBody = body ?: viewModel.paymentStatusLiveData.value?.peekContent()?.data
                // If no status body exists even now, the tap does nothing.
                if (statusBody != null) {
                    viewModel.subscribeToAutoPayment(statusBody.id)
                    findNavController().navigate(R.id.action_paymentSuccessFragment_to_loadingFragment)
                }
            }
        }

        // Toggles the order details section and flips the arrow to match.
        requireView().findViewById<LinearLayout>(R.id.layoutInfoOrder).setOnClickListener {
            // isHide is true when the section is currently hidden, meaning this tap shows it and
            // the arrow points up.
            val isHide = requireView().findViewById<LinearLayout>(R.id.layoutInfo).visibility != View.VISIBLE
            if (isHide) requireView().findViewById<ImageView>(R.id.imageViewArrow).setImageResource(R.drawable.chevron_up_circle_outline)
            else requireView().findViewById<ImageView>(R.id.imageViewArrow).setImageResource(R.drawable.chevron_down_circle_outline)
            requireView().findViewById<LinearLayout>(R.id.layoutInfo).visibility = if (isHide) View.VISIBLE else View.GONE
        }

        // Gradient runs from top-right to bottom-left, starting at color2 and ending at color1;
        // Color.parseColor throws IllegalArgumentException for any string it cannot parse.
        var backgroundGradient = GradientDrawable(GradientDrawable.Orientation.TR_BL,
            intArrayOf(Color.parseColor(viewModel.bgColors.color2),
                Color.parseColor(viewModel.bgColors.color1)))
        requireView().findViewById<ScrollView>(R.id.root).background = backgroundGradient
        // Headings and labels use textColor, while values, links and buttons use buttonColor.
        requireView().findViewById<TextView>(R.id.headerTextView).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.invoiceIdTextView).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.referenceTextView).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.paymentAmountTextView).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.autopaymentTextView).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<ImageView>(R.id.imageViewArrow).setColorFilter(Color.parseColor(viewModel.buttonColor))
        requireView().findViewById<TextView>(R.id.descriptionTextView).setTextColor(Color.parseColor(viewModel.buttonColor))
        requireView().findViewById<TextView>(R.id.textViewInfo).setTextColor(Color.parseColor(viewModel.buttonColor))
        requireView().findViewById<TextView>(R.id.textViewmerchantLabel).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.textViewCommissionLabel).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.textViewMerchant).setTextColor(Color.parseColor(viewModel.buttonColor))
        requireView().findViewById<TextView>(R.id.textViewCommission).setTextColor(Color.parseColor(viewModel.buttonColor))
        requireView().findViewById<TextView>(R.id.confirmSubscriptionButtonTextView).setBackgroundColor(Color.parseColor(viewModel.buttonColor))
        requireView().findViewById<TextView>(R.id.closeButtonTextView).setTextColor(Color.parseColor(viewModel.buttonColor))
        // The close button gets both its text colour and its tinted outline background from
        // buttonColor.
        customizeOutlinedButton(Color.parseColor(viewModel.buttonColor), requireView().findViewById<TextView>(R.id.closeButtonTextView))

    }

    /**
     * Tints the shared outlined background with the given colour and sets it on the view; the
     * non-null assertion throws if the drawable resource cannot be loaded.
     */
    private fun customizeOutlinedButton(
        buttonColor: Int,
        btn: View,
    ) {
        val unwrappedDrawable: Drawable =
            AppCompatResources.getDrawable(requireContext(), R.drawable.hb_bg_btn_secondary)!!
        // DrawableCompat.wrap makes setTint work on older API levels as well.
        val wrappedDrawable: Drawable = DrawableCompat.wrap(unwrappedDrawable)
        DrawableCompat.setTint(wrappedDrawable, buttonColor)
        btn.background = wrappedDrawable
    }

    companion object {
        /**
         * JvmStatic lets Java callers use PaymentSuccessFragment.newInstance() without going
         * through Companion.
         */
        @JvmStatic
        fun newInstance(): PaymentSuccessFragment = PaymentSuccessFragment()
    }
}
