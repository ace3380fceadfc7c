/*
 * Shows the waiting and result screen of an installment application, driven by status strings from
 * the activity-scoped EpayViewModel. setUpView fetches the shared view model and subscribes two
 * observers tied to the view lifecycle. One observer rewrites headers, icons and buttons for each
 * status and refills the order summary. The other stores a deep-link intent once the view model
 * reports true. That stored intent later decides whether the IN_PROGRESS button opens the link or
 * shows the QR dialog.
 */
package com.ss.halykepay.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ss.halykepay.R
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.formatAmount
import com.ss.halykepay.utils.getDeepLinkIntent
import com.ss.halykepay.utils.visible

/**
 * The layout id is passed to the Fragment constructor, so the base class inflates the view and
 * onViewCreated can look up child views directly.
 */
class WaitingResultFragment : Fragment(R.layout.fragment_waiting_result) {

    /**
     * Set in setUpView from the activity's ViewModelProvider, so this is the same instance that
     * other fragments of this activity receive; being lateinit, any read before setUpView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: EpayViewModel
    /**
     * Stays null until onNewIntentObserver receives true; onClickAction branches on whether it is
     * set.
     */
    private var intent: Intent? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view exists, since setUpView needs requireView() and subscribes
        // with viewLifecycleOwner.
        setUpView()
    }

    /**
     * Only true builds the intent; a later false leaves an already stored intent in place, so once
     * set it stays for the life of this fragment instance.
     */
    private val onNewIntentObserver = Observer<Boolean> {
        if (it) intent =
            getDeepLinkIntent("https://homebank.kz/cabinet/application", requireContext())
    }

    /**
     * Runs on every status emission while the view is at least started. Each branch rewrites the
     * same views, so the screen reflects only the last status received. A null status or a string
     * outside the four cases skips the branches but still reaches the common code after them.
     */
    private val onQrScanStatusObserver = Observer<String> { status ->
        status?.let {
            when (it) {
                "REJECT" -> {
                    requireView().findViewById<ConstraintLayout>(R.id.layout_header).visible(false)
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visible(false)
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visible(false)
                    requireView().findViewById<ImageView>(R.id.image_progress_bar).visible(true)
                    requireView().findViewById<ImageView>(R.id.image_progress_bar)
                        .setImageResource(R.drawable.hb_ic_fail)
                    requireView().findViewById<TextView>(R.id.text_progress_header).text =
                        getString(R.string.application_rejected)
                    requireView().findViewById<TextView>(R.id.text_progress).text =
                        getString(R.string.try_changing_your_payment_methods)
                    requireView().findViewById<TextView>(R.id.closeButtonTextView).text =
                        getString(R.string.close)
                    requireView().findViewById<TextView>(R.id.closeButtonTextView).visible(true)
                    requireView().findViewById<TextView>(R.id.toMainButtonTextView).visible(true)
                    // Called only for the two final outcomes, here and in ACCEPT; IN_PROGRESS and
                    // SCAN leave it untouched.
                    viewModel.cancelStatusPending()
                    requireView().findViewById<TextView>(R.id.closeButtonTextView)
                        .setOnClickListener {
                            requireActivity().finish()
                        }
                }
                "IN_PROGRESS" -> {
                    requireView().findViewById<TextView>(R.id.text_head).text =
                        getString(R.string.step_2_of_3)
                    requireView().findViewById<TextView>(R.id.text_sub_head).text =
                        getString(R.string.data_verification_process_in_progress)
                    requireView().findViewById<ImageView>(R.id.image_progress_bar)
                        .setImageResource(R.drawable.ic_wait)
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visible(false)
                    requireView().findViewById<ImageView>(R.id.image_progress_bar).visible(true)
                    requireView().findViewById<TextView>(R.id.text_progress_header).text =
                        getString(R.string.decision_is_made)
                    requireView().findViewById<TextView>(R.id.text_progress).text =
                        getString(R.string.data_validation_in_progress_process_can)
                    requireView().findViewById<TextView>(R.id.closeButtonTextView).text =
                        getString(R.string.my_applications)
                    requireView().findViewById<TextView>(R.id.closeButtonTextView)
                        .setOnClickListener {
                            onClickAction()
                        }
                    requireView().findViewById<TextView>(R.id.closeButtonTextView).visible(true)
                    requireView().findViewById<TextView>(R.id.toMainButtonTextView).visible(true)
                }
                "SCAN" -> {
                    requireView().findViewById<TextView>(R.id.text_head).text =
                        getString(R.string.step_1_of_3)
                    requireView().findViewById<TextView>(R.id.text_sub_head).text =
                        getString(R.string.registration_process_in_progress_installments)
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visible(true)
                    requireView().findViewById<ImageView>(R.id.image_progress_bar).visible(false)
                    requireView().findViewById<TextView>(R.id.text_progress_header).text =
                        getString(R.string.please_wait)
                    requireView().findViewById<TextView>(R.id.text_progress).text =
                        getString(R.string.do_not_refresh_the_page_process_obtaining)
                    requireView().findViewById<TextView>(R.id.closeButtonTextView).text =
                        getString(R.string.close)
                    requireView().findViewById<TextView>(R.id.closeButtonTextView).visible(true)
                    requireView().findViewById<TextView>(R.id.toMainButtonTextView).visible(false)
                    requireView().findViewById<TextView>(R.id.closeButtonTextView)
                        .setOnClickListener {
                            requireActivity().finish()
                        }
                }
                "ACCEPT" -> {
                    requireView().findViewById<ConstraintLayout>(R.id.layout_header).visible(false)
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visible(false)
                    requireView().findViewById<ImageView>(R.id.image_progress_bar).visible(true)
                    requireView().findViewById<ImageView>(R.id.image_progress_bar)
                        .setImageResource(R.drawable.hb_ic_success)
                    requireView().findViewById<TextView>(R.id.text_progress_header).text =
                        getString(R.string.installment_approved)
                    requireView().findViewById<TextView>(R.id.text_progress).text =
                        getString(R.string.payment_by_installments_completed)
                    requireView().findViewById<TextView>(R.id.closeButtonTextView).text =
                        getString(R.string.close)
                    requireView().findViewById<TextView>(R.id.closeButtonTextView).visible(true)
                    requireView().findViewById<TextView>(R.id.toMainButtonTextView).visible(false)
                    viewModel.cancelStatusPending()
                    requireView().findViewById<TextView>(R.id.closeButtonTextView)
                        .setOnClickListener {
                            requireActivity().finish()
                        }
                }
            }
        }
        // Re-registered on every emission, whatever the status. Finishing the activity and then
        // starting it with its own launch intent relaunches the same activity with the same
        // extras.
        requireView().findViewById<TextView>(R.id.toMainButtonTextView).setOnClickListener {
            requireActivity().finish()
            requireActivity().startActivity(requireActivity().intent)
        }
        // The order summary is refilled from view model getters on each emission, so it always
        // shows the view model's current values.
        requireView().findViewById<TextView>(R.id.text_order_number).text =
            getString(R.string.invoice_id_fmt, viewModel.getInvoiceId())
        // Built as the formatted amount, a space, then the currency string; the line below fills
        // the commission view the same way.
        requireView().findViewById<TextView>(R.id.text_amount).text =
            formatAmount(viewModel.getAmount()) + " " + viewModel.getCurrency()
        requireView().findViewById<TextView>(R.id.textViewCommission).text =
            formatAmount(viewModel.getAmount()) + " " + viewModel.getCurrency()
        // A null description falls back to the default description string.
        requireView().findViewById<TextView>(R.id.descriptionTextView).text =
            viewModel.getDescription()
                ?: getString(R.string.payment_default_description)
        requireView().findViewById<TextView>(R.id.textViewMerchant).text =
            viewModel.getMerchantName()
        // The visibility is read before it changes. For example, if layoutInfo is GONE, isHidden
        // is true, the arrow becomes chevron-up and layoutInfo becomes VISIBLE. The next tap
        // reverses both. INVISIBLE also counts as hidden.
        requireView().findViewById<LinearLayout>(R.id.layoutInfoOrder).setOnClickListener {
            val isHidden =
                requireView().findViewById<LinearLayout>(R.id.layoutInfo).visibility != View.VISIBLE
            if (isHidden) {
                requireView().findViewById<ImageView>(R.id.imageViewArrow)
                    .setImageResource(R.drawable.chevron_up_circle_outline)
            } else {
                requireView().findViewById<ImageView>(R.id.imageViewArrow)
                    .setImageResource(R.drawable.chevron_down_circle_outline)
            }
            requireView().findViewById<LinearLayout>(R.id.layoutInfo).visibility =
                if (isHidden) View.VISIBLE else View.GONE
        }
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so the
        // button and text colors from the view model must be in a form it accepts, such as
        // #RRGGBB.
        requireView().findViewById<ImageView>(R.id.imageViewArrow)
            .setColorFilter(Color.parseColor(viewModel.getButtonColor()))
        requireView().findViewById<TextView>(R.id.descriptionTextView)
            .setTextColor(Color.parseColor(viewModel.getButtonColor()))
        requireView().findViewById<TextView>(R.id.textViewInfo)
            .setTextColor(Color.parseColor(viewModel.getButtonColor()))
        requireView().findViewById<TextView>(R.id.textViewmerchantLabel)
            .setTextColor(Color.parseColor(viewModel.getTextColor()))
        requireView().findViewById<TextView>(R.id.textViewCommissionLabel)
            .setTextColor(Color.parseColor(viewModel.getTextColor()))
        requireView().findViewById<TextView>(R.id.textViewMerchant)
            .setTextColor(Color.parseColor(viewModel.getButtonColor()))
        requireView().findViewById<TextView>(R.id.textViewCommission)
            .setTextColor(Color.parseColor(viewModel.getButtonColor()))
    }

    private fun setUpView() {
        // If activity were null, viewModel would stay uninitialized and the next line would throw.
        // During onViewCreated the fragment is attached, so the activity is present.
        activity?.let {
            viewModel = ViewModelProviders.of(it).get(EpayViewModel::class.java)
        }
        // Observing with viewLifecycleOwner removes both observers when the view is destroyed.
        // LiveData delivers its current value on subscribe, so an already set status or intent
        // flag is applied immediately.
        viewModel.getQrScanStatusLiveData().observe(viewLifecycleOwner, onQrScanStatusObserver)
        viewModel.isHBIntentExistLiveData().observe(viewLifecycleOwner, onNewIntentObserver)
        // The close button colour is set once here, while its text and click action are rewritten
        // per status.
        requireView().findViewById<TextView>(R.id.closeButtonTextView)
            .setTextColor(Color.parseColor(viewModel.getButtonColor()))
    }

    /**
     * Opens the stored deep link if the view model has reported one. Otherwise it falls back to
     * the QR code dialog.
     */
    private fun onClickAction() {
        intent?.let {
            startActivity(it)
        } ?: run {
            openDialogFragment()
        }
    }

    /**
     * DialogFragment.show with a transaction adds the dialog under the tag "dialog" and commits
     * that transaction itself, so no separate commit is needed.
     */
    private fun openDialogFragment() {
        val myDialogFragment = ShowQrCodeDialogFragment()
        val manager = parentFragmentManager
        val transaction = manager.beginTransaction()
        myDialogFragment.show(transaction, "dialog")
    }
}
