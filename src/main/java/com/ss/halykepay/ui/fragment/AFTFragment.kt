/*
 * Sends a card-debit transfer for the current invoice. It reads the sender's card number, expiry,
 * CVV, name, email and save-sender choice from the form. It combines them with the view model's
 * amount, currency, ids and return and post links into one request and passes that to
 * chdebitTransfer. It then opens the loading screen marked as P2P.
 */
package com.ss.halykepay.ui.fragment

import android.widget.CheckBox
import android.widget.EditText

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputEditText
import com.ss.halykepay.R
import com.ss.halykepay.data.model.P2PCard
import com.ss.halykepay.data.model.P2PExpire
import com.ss.halykepay.data.model.P2POrder
import com.ss.halykepay.data.model.P2PSender
import com.ss.halykepay.data.model.RequestP2P

internal class AFTFragment : BaseP2PFragment() {

  /**
   * Every field is read through view!!, so this throws if it is called while the fragment has no
   * view.
   */
  override fun execute() {
    // The card number has its spaces stripped, so "1234 5678" is sent as "12345678"; month, year,
    // CVV and name are sent exactly as typed.
    viewModel.chdebitTransfer(
      RequestP2P(
        P2POrder(
          viewModel.amount,
          viewModel.currency,
          "Оплата в интернет магазине",
          viewModel.invoiceId,
          view!!
            .findViewById<TextInputEditText>(R.id.emailEditText).text.toString(),
          false,
          viewModel.merchantId,
          viewModel.invoice.backLink,
          viewModel.invoice.failureBackLink,
          viewModel.invoice.postLink,
          viewModel.invoice.failurePostLink
        ),
        P2PCard(
          P2PSender(
            view!!
              .findViewById<CheckBox>(R.id.checkBoxSaveSender).isChecked,
            "",
            view!!
              .findViewById<TextInputEditText>(R.id.cardCvvEditText).text.toString(),
            "",
            P2PExpire(
              view!!
                .findViewById<TextInputEditText>(R.id.cardMonthEditText).text.toString(),
              view!!
                .findViewById<TextInputEditText>(R.id.cardYearEditText).text.toString()
            ),
            view!!
              .findViewById<TextInputEditText>(R.id.cardClientNameEditText).text.toString(),
            view!!
              .findViewById<EditText>(R.id.cardNumberEditText).text.toString().replace(" ", ""),
            "TYPEPAN"
          )
        )
      )
    )
    // Navigation follows the transfer call at once, and this method does not check the call's
    // outcome.
    findNavController().navigate(
      R.id.loadingFragment,
      bundleOf("KEY_IS_P2P" to true)
    )
  }

}
