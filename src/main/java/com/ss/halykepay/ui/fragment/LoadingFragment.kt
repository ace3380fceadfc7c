/*
 * Reacts to the payment outcome that the activity-wide view model posts once the gateway has
 * decided. The observer is tied to the view's lifecycle, so a recreated view observes again. An
 * event that getContentIfNotHandled no longer hands out is skipped.
 */
package com.ss.halykepay.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.ss.halykepay.R
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.visible

/**
 * Waits for the payment's outcome: an approved payment goes on to the success screen, a declined
 * or failed one is shown here, with the gateway's message, until the payer closes the screens.
 */
internal class LoadingFragment : Fragment(R.layout.hb_fragment_loading) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this is the same instance that started the payment and polls
        // its status; a fragment-scoped one would never receive it.
        val viewModel = ViewModelProviders.of(requireActivity()).get(EpayViewModel::class.java)

        viewModel.paymentStatusLiveData.observe(viewLifecycleOwner) { event ->
            val result = event.getContentIfNotHandled() ?: return@observe
            // Data is set only for an approved or subscribed payment; a decline or a failed call
            // carries just a message.
            if (result.data != null) {
                findNavController().navigate(R.id.action_loadingFragment_to_paymentSuccessFragment)
            } else {
                view.findViewById<ProgressBar>(R.id.progress_bar).visible(false)
                view.findViewById<ImageView>(R.id.image_progress_bar).visible(true)
                view.findViewById<TextView>(R.id.text_progress_header).setText(R.string.payment_failed)
                // A null message, as from a decline without a reason, falls back to the generic
                // hint.
                view.findViewById<TextView>(R.id.text_progress).text =
                    result.message ?: getString(R.string.try_changing_your_payment_methods)
                view.findViewById<TextView>(R.id.closeButtonTextView).visible(true)
            }
        }
        view.findViewById<TextView>(R.id.closeButtonTextView).setOnClickListener {
            // Finishing the activity closes every payment screen at once and returns to the app
            // that launched them.
            requireActivity().finish()
        }
    }
}
