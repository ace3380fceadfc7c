/*
 * Builds a card-to-card transfer form whose look, visible sections and validation depend on
 * settings read from a view model shared with the host activity. onViewCreated styles every view
 * from that model's color strings and chooses which card blocks show for P2P, AFT or OCT mode. It
 * then wires the pay, cancel, scanner and CVV-info buttons, and calls setupCardInputBehavior to
 * attach formatting watchers to each input. Those watchers reformat text in place, move focus
 * between fields and call the check methods, which tint invalid fields with the error color. When
 * the pay button's checks pass for the current mode, the subclass's execute does the transfer.
 */
package com.ss.halykepay.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.github.ihermandev.formatwatcher.FormatWatcher
import com.ss.halykepay.R
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.formatAmount
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import kotlinx.android.synthetic.main.fragment_base_p2p.view.*
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import kotlin.math.min

/**
 * Subclasses supply only execute. All layout, formatting and validation live here, and the view
 * model must be reachable from the host activity before onViewCreated runs.
 */
abstract class BaseP2PFragment: Fragment(R.layout.fragment_base_p2p){
    /**
     * Obtained in onViewCreated from the activity scope, so it holds the same instance as other
     * users of the activity's providers. It supplies colors, logo, amount, invoice, public profile
     * and the P2P/AFT/OCT flags.
     */
    internal lateinit var viewModel: EpayViewModel

    /**
     * Starts as true and is replaced in onViewCreated from the profile's payerName setting, true
     * when that is missing. When false, the cardholder-name field is hidden, an empty name no
     * longer fails pay validation, and the card-number watcher no longer jumps focus to the month
     * field.
     */
    private var payerName = true

    /**
     * Called from the pay button only after the mode-specific field checks pass. The subclass
     * reads the field values itself.
     */
    abstract fun execute()

    /**
     * The two request codes let onActivityResult tell which card field a card.io scan result
     * belongs to.
     */
    companion object {
        private const val MY_SCAN_SENDER_REQUEST_CODE = 6799
        private const val MY_SCAN_RECEIVER_REQUEST_CODE = 6800
    }

    /**
     * Enabled from creation. It closes the whole activity on back instead of popping this
     * fragment. It is added in onResume and removed in onStop.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    /**
     * Each Color.parseColor call throws IllegalArgumentException on a malformed color string, so
     * every color in the view model must be a valid color string. The order matters: payerName is
     * read before the name field is hidden, and the mode-based visibility at the end overrides the
     * checkbox visibility set earlier from profile settings.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView() is used throughout because the view is non-null from here until
        // onDestroyView.
        activity?.let {
            viewModel = ViewModelProviders.of(it).get(EpayViewModel::class.java)
        }

        // A missing profile, assets block or setting all fall back to true, so the name field is
        // shown by default.
        payerName = viewModel.publicProfile?.assets?.payment_view_settings?.payerName ?: true

        // Orientation TR_BL runs from top-right to bottom-left, so color2 is drawn at the
        // top-right and color1 at the bottom-left.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TR_BL, intArrayOf(
                Color.parseColor(viewModel.bgColors.color2),
                Color.parseColor(viewModel.bgColors.color1)
            )
        )
        requireView().viewRoot.background = gradientDrawable

        Glide.with(this).load(viewModel.logoUrl).into(requireView().imageViewLogo)

        requireView().textViewTitleFillCard.setTextColor(Color.parseColor(viewModel.textColor))

        // The cast requires hb_bg_card_gradient to inflate as a GradientDrawable. Otherwise it
        // throws ClassCastException.
        val drawable = ResourcesCompat.getDrawable(
            requireActivity().resources,
            R.drawable.hb_bg_card_gradient, null
        ) as GradientDrawable
        val colors = intArrayOf(
            Color.parseColor(viewModel.cardColors.color1),
            Color.parseColor(viewModel.cardColors.color2)
        )
        // mutate gives this drawable its own state, so the colors and orientation set below do not
        // spread to other drawables loaded from the same resource, such as the receiver card
        // background further down.
        drawable.mutate()
        drawable.setGradientCenter(0.1f, 0.5f)
        drawable.orientation = GradientDrawable.Orientation.TR_BL
        drawable.colors = colors
        requireView().cardConstraintLayout.background = drawable

        requireView().cardNumberEditText.setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().cardNumberEditText.setHintTextColor(
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))
        )
        requireView().cardNumberEditText.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))

        requireView().cardMonthInputLayout.setHintTextColor(
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))
        )
        requireView().cardMonthEditText.setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().cardMonthInputLayout.setDefaultHintTextColor(
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))

        )


        requireView().cardYearInputLayout.setHintTextColor(
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))
        )
        requireView().cardYearEditText.setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().cardYearInputLayout.setDefaultHintTextColor(
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))
        )

        requireView().cardCvvInputLayout.setHintTextColor(
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))
        )
        requireView().cardCvvEditText.setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().cardCvvInputLayout.setDefaultHintTextColor(
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))
        )

        requireView().cardClientNameInputLayout.setHintTextColor(
            ColorStateList.valueOf(
                Color.parseColor(
                    viewModel.cardTextColor
                )
            )
        )
        requireView().cardClientNameEditText.setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().cardClientNameInputLayout.setDefaultHintTextColor(
            ColorStateList.valueOf(
                Color.parseColor(
                    viewModel.cardTextColor
                )
            )
        )

        // Only hides the layout. Pay validation skips the name check in this case through the
        // !payerName term.
        if (!payerName) {
            requireView().cardClientNameInputLayout.visibility = View.GONE
        }


        requireView().checkBoxSaveSender.setTextColor(Color.parseColor(viewModel.textColor))


        // A second, separately mutated copy of the same gradient, so the receiver card can be
        // styled without sharing state with the sender card.
        val drawableReceiver = ResourcesCompat.getDrawable(
            requireActivity().resources,
            R.drawable.hb_bg_card_gradient, null
        ) as GradientDrawable
        val colorsReceiver = intArrayOf(
            Color.parseColor(viewModel.cardColors.color1),
            Color.parseColor(viewModel.cardColors.color2)
        )
        drawableReceiver.mutate()
        drawableReceiver.setGradientCenter(0.1f, 0.5f)
        drawableReceiver.orientation = GradientDrawable.Orientation.TR_BL
        drawableReceiver.colors = colorsReceiver
        requireView().layoutSecond.background = drawableReceiver

        requireView().cardNumberReceiverEditText.setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().cardNumberReceiverEditText.setHintTextColor(
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))
        )
        requireView().cardNumberReceiverEditText.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))

        requireView().emailInputLayout.setHintTextColor(
            ColorStateList.valueOf(Color.parseColor(viewModel.textColor))
        )
        requireView().emailInputLayout.setDefaultHintTextColor(
            ColorStateList.valueOf(Color.parseColor(viewModel.textColor))
        )
        requireView().emailEditText.setTextColor(Color.parseColor(viewModel.textColor))
        requireView().emailEditText.backgroundTintList = ColorStateList.valueOf(Color.parseColor(viewModel.textColor))

        // Pre-fills the email from the invoice. Setting it here fires no watcher, because
        // setupCardInputBehavior attaches the email watcher later.
        requireView().emailEditText.setText(viewModel.invoice.email)


        requireView().phoneInputLayout.setHintTextColor(
            ColorStateList.valueOf(Color.parseColor(viewModel.textColor))
        )
        requireView().phoneInputLayout.setDefaultHintTextColor(
            ColorStateList.valueOf(Color.parseColor(viewModel.textColor))
        )
        requireView().phoneEditText.setTextColor(Color.parseColor(viewModel.textColor))
        requireView().phoneEditText.backgroundTintList = ColorStateList.valueOf(Color.parseColor(viewModel.textColor))

        // The pay button is filled with the button color and its text uses the first background
        // color. The cancel button below gets a tinted secondary background and text in the button
        // color.
        customizePrimaryButton(requireView().payButtonTextView, Color.parseColor(viewModel.buttonColor))
        requireView().payButtonTextView.setTextColor(Color.parseColor(viewModel.bgColors.color1))

        val drawableSecondary = AppCompatResources.getDrawable(requireContext(), R.drawable.hb_bg_btn_secondary)

        // The !! requires the drawable resource to exist. DrawableCompat.wrap lets setTint work on
        // older API levels.
        val wrappedDrawable: Drawable = DrawableCompat.wrap(drawableSecondary!!)
        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(viewModel.buttonColor))

        requireView().cancelButtonTextView.background = wrappedDrawable
        requireView().cancelButtonTextView.setTextColor(Color.parseColor(viewModel.buttonColor))

        requireView().checkBoxSaveReceiver.setTextColor(Color.parseColor(viewModel.textColor))

        requireView().textViewAmountTitle.setTextColor(Color.parseColor(viewModel.textColor))

        requireView().textViewAmount.setTextColor(Color.parseColor(viewModel.textColor))

        val drawableAmount = AppCompatResources.getDrawable(requireContext(), R.drawable.gb_bg_p2p_amount)

        val wrappedAmountDrawable: Drawable = DrawableCompat.wrap(drawableAmount!!)
        DrawableCompat.setTint(wrappedAmountDrawable, Color.parseColor(viewModel.buttonColor))

        requireView().layoutAmount.background = wrappedAmountDrawable

        requireView().cancelButtonTextView.setTextColor(Color.parseColor(viewModel.buttonColor))

        // These three visibilities come from profile p2p settings, where a missing value counts as
        // false. The mode block at the end of this method can hide the checkboxes again.
        requireView().checkBoxSaveSender.visibility = if (viewModel.publicProfile?.assets?.p2p_view_settings?.checkboxSaveCardSender == true) View.VISIBLE else View.GONE

        requireView().checkBoxSaveReceiver.visibility = if (viewModel.publicProfile?.assets?.p2p_view_settings?.checkboxSaveCardReceiver == true) View.VISIBLE else View.GONE

        requireView().emailInputLayout.visibility = if (viewModel.publicProfile?.assets?.p2p_view_settings?.notificationByEmail == true) View.VISIBLE else View.GONE

        // The phone field is always hidden, yet it still gets a format mask below, so its content
        // follows the "8 ###-### ## ##" pattern, with '#' as the digit placeholder.
        requireView().phoneInputLayout.visibility = View.GONE

        val  formatWatcher = FormatWatcher("8 ###-### ## ##", '#')
        requireView().phoneEditText.addTextChangedListener(formatWatcher)

        // Example: formatAmount of the amount followed by a space and the currency code, such as
        // the formatted amount then "KZT" if that is the currency.
        requireView().textViewAmount.text = "${formatAmount(viewModel.amount)} ${viewModel.currency}"

        requireView().payButtonTextView.text = getString(R.string.transfer)

        requireView().cvvInfoView.setOnClickListener {
            showCvvInfoDialog()
        }

        requireView().cardScannerBtnImageView.setOnClickListener {
            openCardScanner(MY_SCAN_SENDER_REQUEST_CODE)
        }

        requireView().cardScannerReceiverBtnImageView.setOnClickListener {
            openCardScanner(MY_SCAN_RECEIVER_REQUEST_CODE)
        }

        // Reads every field first, then runs both check methods so all invalid fields are tinted
        // at once, even those that belong to a section hidden in the current mode. Whether execute
        // runs depends only on the mode branch below. An invalid form returns with no message,
        // leaving the error tint as the only feedback.
        requireView().payButtonTextView.setOnClickListener {

            // Spaces inserted by the number watcher are removed here, so a formatted "4111 1111
            // 1111 1111" becomes sixteen digits for the length and Luhn checks.
            val cardNumber = requireView().cardNumberEditText.text.toString().filter { it.isDigit() }

            val cvv = requireView().cardCvvEditText.text.toString()

            // A non-numeric or empty month becomes 0, which fails the 1..12 range check.
            val cardExpMonth = requireView().cardMonthEditText.text.toString().toIntOrNull() ?: 0

            val clientName = requireView().cardClientNameEditText.text.toString()

            val cardNumberReceiver = requireView().cardNumberReceiverEditText.text.toString().filter { it.isDigit() }
            val email = requireView().emailEditText.text.toString()

            checkCardDetails()
            checkReceiverCardDetail()

            // P2P needs both cards: the sender's sixteen-digit Luhn-valid number, a two-digit
            // month in 1..12, a two-digit year, a three-character CVV and, when shown, a name,
            // plus a sixteen-digit Luhn-valid receiver number.
            if (viewModel.isP2P) {
                if (!(cardNumber.length == 16 &&
                            isLuhnCheckValid(cardNumber) &&
                            requireView().cardMonthEditText.text.toString().length == 2 &&
                            cardExpMonth in (1 ..12) &&
                            requireView().cardYearEditText.text.toString().length == 2 &&
                            cvv.length == 3 &&
                            (!payerName || clientName.isNotEmpty()) &&
                            isLuhnCheckValid(cardNumberReceiver) &&
                            cardNumberReceiver.length == 16)
                ) {
                    return@setOnClickListener
                }

                // When email notification is on and the email is valid, execute runs and the
                // handler returns. When the email is empty or invalid, control still reaches the
                // execute call after this block, so the email field does not decide whether
                // execute runs.
                if (viewModel.publicProfile?.assets?.p2p_view_settings?.notificationByEmail == true) {
                    if (email.isNotEmpty() && isValidEmail(email)) {
                        execute()
                        return@setOnClickListener
                    }
                }

                execute()
            }
            else if (viewModel.isAFT) {
                // AFT checks only the sender card, with the same rules as the P2P sender checks.
                if (!(cardNumber.length == 16 &&
                            isLuhnCheckValid(cardNumber) &&
                            requireView().cardMonthEditText.text.toString().length == 2 &&
                            cardExpMonth in (1 ..12) &&
                            requireView().cardYearEditText.text.toString().length == 2 &&
                            cvv.length == 3 &&
                            (!payerName || clientName.isNotEmpty()))
                ) {
                    return@setOnClickListener
                }

                if (viewModel.publicProfile?.assets?.p2p_view_settings?.notificationByEmail == true) {
                    if (email.isNotEmpty() && isValidEmail(email)) {
                        execute()
                        return@setOnClickListener
                    }
                }

                execute()
            }
            else if (viewModel.isOCT) {
                // OCT checks only the receiver number: sixteen digits that pass Luhn.
                if (!(isLuhnCheckValid(cardNumberReceiver) &&
                            cardNumberReceiver.length == 16)
                ) {
                    return@setOnClickListener
                }

                if (viewModel.publicProfile?.assets?.p2p_view_settings?.notificationByEmail == true) {
                    if (email.isNotEmpty() && isValidEmail(email)) {
                        execute()
                        return@setOnClickListener
                    }
                }

                execute()
            }
        }

        requireView().cancelButtonTextView.setOnClickListener {
            activity?.finish()
        }

        // Must run after payerName is set, because the number watcher reads it on every change.
        setupCardInputBehavior()

        // Exactly one branch applies, checked in the order P2P, AFT, OCT. If none of the flags is
        // set, both card blocks keep their layout defaults.
        if (viewModel.isP2P) {
            requireView().cardConstraintLayout.visibility = View.VISIBLE
            requireView().layoutSecond.visibility = View.VISIBLE
        }
        else if (viewModel.isAFT) {
            requireView().cardConstraintLayout.visibility = View.VISIBLE
            requireView().imageViewBottomArrow.visibility = View.GONE
            requireView().checkBoxSaveReceiver.visibility = View.GONE

            requireView().layoutSecond.visibility = View.GONE
        }
        else if (viewModel.isOCT) {
            requireView().cardConstraintLayout.visibility = View.GONE
            requireView().checkBoxSaveSender.visibility = View.GONE
            requireView().imageViewBottomArrow.visibility = View.GONE

            requireView().layoutSecond.visibility = View.VISIBLE
        }
    }

    /**
     * Scan results go only to the number field matching the request code. setText fires that
     * field's watcher, which strips, limits and regroups the scanned digits.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan returns null data or no scan-result extra, and the field is left
        // unchanged.
        if (requestCode == MY_SCAN_SENDER_REQUEST_CODE && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            val scanResult = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)

            if (scanResult != null) {
                requireView().cardNumberEditText.setText(scanResult.cardNumber)
            }

        }
        if (requestCode == MY_SCAN_RECEIVER_REQUEST_CODE && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            val scanResult = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)

            if (scanResult != null) {
                requireView().cardNumberReceiverEditText.setText(scanResult.cardNumber)
            }

        }
    }

    /**
     * Each watcher may call setText on its own field, which re-enters afterTextChanged. The
     * recursion stops because the second pass finds the text already in its final form. Key
     * listeners on month, year, CVV, name and email move focus back to the previous field when
     * delete is pressed on an empty field.
     */
    private fun setupCardInputBehavior() {
        // Disable password transformation method
        requireView().cardNumberEditText.transformationMethod = null
        // Add a TextWatcher to handle input and apply formatting
        requireView().cardNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* Not used */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* Not used */
            }

            // The limit is the smaller of the brand's length from cardNumMaxLength and 19 minus
            // the CVV length. Example: a leading 4 gives 19, and with "123" in the CVV field the
            // limit is 16. A leading digit outside 3–6 gives 0, so the field empties. An undecided
            // prefix gives 1, so only the first digit stays until a second digit settles the
            // brand.
            override fun afterTextChanged(sn: Editable?) {
                val s = sn.toString().filter { it.isDigit() }

                val maxNumberLength = cardNumMaxLength(s)
                val cvvNumberLength = requireView().cardCvvEditText.text.toString().length
                // Grouping follows this computed limit, not the brand alone. For example, a
                // 16-digit brand cut to 15 by a four-character CVV is grouped 4-6-5.
                val maxLenLimit = min(maxNumberLength,(19 - cvvNumberLength))

                // Brand icons are updated from the raw digits before they are cut to the limit.
                validateSenderCardType(s)

                var newString = if (s.length > maxLenLimit) s.substring(0, maxLenLimit) else s

                // A limit of 15 groups the digits 4-6-5. Spaces are inserted from the rightmost
                // position first, so earlier positions do not shift. Example: "378282246310005"
                // becomes "3782 822463 10005".
                if (maxLenLimit == 15) {
                    if (newString.length > 10) {
                        newString = newString.substring(0, 10) + " " + newString.substring(10)
                    }
                    if (newString.length > 4) {
                        newString = newString.substring(0, 4) + " " + newString.substring(4)
                    }
                }
                else if (maxLenLimit > 15) {
                    // A limit above 15 groups the first sixteen digits in fours, and any digits
                    // beyond those stay in the last group. Example: sixteen digits
                    // "4111111111111111" become "4111 1111 1111 1111".
                    if (newString.length > 12) {
                        newString = newString.substring(0, 12) + " " + newString.substring(12)
                    }
                    if (newString.length > 8) {
                        newString = newString.substring(0, 8) + " " + newString.substring(8)
                    }
                    if (newString.length > 4) {
                        newString = newString.substring(0, 4) + " " + newString.substring(4)
                    }
                }

                // The cursor moves by the change in length and is clamped at 0. Example: the
                // cursor at the end of "41111" (position 5) becomes 6 after the text becomes "4111
                // 1".
                if (newString != sn.toString()) {
                    val selectionIndex = maxOf(0, requireView().cardNumberEditText.selectionEnd + newString.length - sn.toString().length)
                    requireView().cardNumberEditText.setText(newString)
                    requireView().cardNumberEditText.setSelection(selectionIndex)
                }
                else if (payerName && maxLenLimit > 1 && s.length == maxLenLimit) {
                    // Reached only when the text was already in final form and exactly the limit
                    // number of digits is present. The check that the limit is above 1 keeps a
                    // single undecided digit from jumping focus.
                    requireView().cardMonthEditText.requestFocus()
                }

                // The error tint is cleared first, and checkCardDetails then re-applies it to any
                // field that is still invalid, so the number field shows red until it is complete
                // and Luhn-valid.
                clearCardNumberError()
                checkCardDetails()
            }
        })

        // Disable password transformation method
        requireView().cardNumberReceiverEditText.transformationMethod = null
        // Add a TextWatcher to handle input and apply formatting
        requireView().cardNumberReceiverEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* Not used */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* Not used */
            }

            // Like the sender watcher, but the limit ignores the CVV because the receiver has no
            // CVV field. The receiver check runs before the tint is cleared, so this field's red
            // tint is removed after every edit and comes back only from the pay button's check.
            override fun afterTextChanged(sn: Editable?) {
                var s = sn.toString().filter { it.isDigit() }

                val maxNumberLength = cardNumMaxLength(s)

                validateReceiverCardType(s)

                // The same rule applies: a cardNumMaxLength of 0 empties the field and 1 keeps
                // only the first digit.
                if (s.length > maxNumberLength) {
                    s = s.substring(0, maxNumberLength)
                }

                var newString = s
                if (maxNumberLength == 15) {
                    if (newString.length > 10) {
                        newString = newString.substring(0, 10) + " " + newString.substring(10)
                    }
                    if (newString.length > 4) {
                        newString = newString.substring(0, 4) + " " + newString.substring(4)
                    }
                }
                else if (maxNumberLength > 15) {
                    if (newString.length > 12) {
                        newString = newString.substring(0, 12) + " " + newString.substring(12)
                    }
                    if (newString.length > 8) {
                        newString = newString.substring(0, 8) + " " + newString.substring(8)
                    }
                    if (newString.length > 4) {
                        newString = newString.substring(0, 4) + " " + newString.substring(4)
                    }
                }

                if (newString != sn.toString()) {
                    val selectionIndex = maxOf(0, requireView().cardNumberReceiverEditText.selectionEnd + newString.length - sn.toString().length)

                    requireView().cardNumberReceiverEditText.setText(newString)

                    requireView().cardNumberReceiverEditText.setSelection(selectionIndex)

                }

                checkReceiverCardDetail()
                requireView().cardNumberReceiverEditText.background.clearColorFilter()
            }
        })

        // Disable password transformation method
        requireView().cardMonthEditText.transformationMethod = null
        // Add a TextWatcher to handle input and apply formatting
        requireView().cardMonthEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* Not used */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* Not used */
            }

            // Two digits outside 1..12 are cut back to the first digit. For example, "13" becomes
            // "1" and "00" becomes "0". A valid pair moves focus to the year.
            override fun afterTextChanged(sn: Editable?) {
                val s = sn.toString()
                val month = s.toIntOrNull() ?: 0

                if (s.length == 2) {
                    if (month < 1 || month > 12) {
                        requireView().cardMonthEditText.setText(s.substring(0, 1))
                        requireView().cardMonthEditText.setSelection(1)
                    } else {
                        requireView().cardYearEditText.requestFocus()
                    }
                }

                requireView().cardMonthInputLayout.error = null

                checkCardDetails()
            }
        })

        // On losing focus, a single digit is padded to two. "5" becomes "05", and "0" becomes "01"
        // because maxOf lifts the month to at least 1.
        requireView().cardMonthEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val s = requireView().cardMonthEditText.text.toString()
                if (s.length == 1) {
                    val month = s.toIntOrNull()
                    val correctedMonth = maxOf(month ?: 1, 1)
                    requireView().cardMonthEditText.setText("0$correctedMonth")
                }
            }
        }

        // Returning false lets the delete key still reach the field's default handling after focus
        // moves.
        requireView().cardMonthEditText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (requireView().cardMonthEditText.length() == 0) {
                    requireView().cardNumberEditText.requestFocus()
                    requireView().cardNumberEditText.setSelection(requireView().cardNumberEditText.length())
                }
            }
            false
        }


        // Disable password transformation method
        requireView().cardYearEditText.transformationMethod = null
        // Add a TextWatcher to handle input and apply formatting
        requireView().cardYearEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* Not used */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* Not used */
            }

            // The two digits are placed in the current century. A value that lands before the
            // current year is moved one century ahead, and it then exceeds the ten-year window
            // below, so any year already past is cut back to its first digit. A year up to ten
            // years ahead moves focus to the CVV.
            override fun afterTextChanged(sn: Editable?) {
                var s = sn.toString()
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                val century = (currentYear / 100) * 100

                // Empty or non-numeric text counts as 0 here, but the window check below only acts
                // once two characters are present.
                var year = (s.toIntOrNull() ?: 0) + century

                if (year < currentYear) {
                    year += 100
                }

                if (s.length == 2) {
                    if (year > currentYear + 10) {
                        requireView().cardYearEditText.setText(s.substring(0, 1))
                        requireView().cardYearEditText.setSelection(1)
                    } else {
                        requireView().cardCvvEditText.requestFocus()
                    }
                }

                // The error tint is removed on every edit. checkCardDetails below tints the field
                // again if it does not hold two characters.
                requireView().cardYearEditText.background.clearColorFilter()

                checkCardDetails()
            }
        })

        // On losing focus, a single digit d becomes the year in the current decade that ends in d,
        // moved ten years ahead if that year is already past, and the result is written back as
        // two digits with a leading zero when needed. Example: if the current year ends in 4,
        // typing 3 gives the following decade's year ending in 3.
        requireView().cardYearEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val s = requireView().cardYearEditText.text.toString()
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                val century = currentYear / 10
                if (s.length == 1) {
                    var year = century * 10 + (s.toIntOrNull() ?: 0)
                    if (year < currentYear) {
                        year += 10
                    }
                    requireView().cardYearEditText.setText("${year % 100}".let { if ((year % 100) < 10) "0$it" else it })
                }
            }
        }


        requireView().cardYearEditText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (requireView().cardYearEditText.length() == 0) {
                    requireView().cardMonthEditText.requestFocus()
                    requireView().cardMonthEditText.setSelection(requireView().cardMonthEditText.length())
                }
            }
            false
        }

        // Add a TextWatcher to handle input and apply formatting
        requireView().cardCvvEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* Not used */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* Not used */
            }

            // The CVV limit is 4 when the sender number's prefix yields 15, otherwise 3, and is
            // further capped at 19 minus the digits already in the number. With sixteen digits the
            // limit is min(3, 3) = 3. With nineteen digits it is 0, and any CVV text is cut to
            // empty.
            override fun afterTextChanged(sn: Editable?) {
                val s = sn.toString()

                val cardNumber = requireView().cardNumberEditText.text.toString().filter { it.isDigit() }
                val maxLen = if (cardNumMaxLength(cardNumber) == 15)
                {
                    4
                }
                else {
                    3
                }
                val cvvMaxLenLimit = min(maxLen,(19 - cardNumber.length))

                // Extra characters are cut from the end. The cursor moves back by the number of
                // characters removed and never goes below 0.
                val newString = s.substring(0, minOf(cvvMaxLenLimit, s.length))
                if (newString != s) {
                    val selectionIndex = maxOf(0, requireView().cardCvvEditText.selectionEnd + newString.length - s.length)
                    requireView().cardCvvEditText.setText(newString)
                    requireView().cardCvvEditText.setSelection(selectionIndex)
                }
                else if (s.length == cvvMaxLenLimit) {
                    // Focus moves to the name only when the text needed no cut and its length
                    // reaches the limit.
                    requireView().cardClientNameEditText.requestFocus()
                }

                requireView().cardCvvInputLayout.error = null

                checkCardDetails()
            }
        })


        requireView().cardCvvEditText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (requireView().cardCvvEditText.length() == 0) {
                    requireView().cardYearEditText.requestFocus()
                    requireView().cardYearEditText.setSelection(requireView().cardYearEditText.length())
                }
            }
            false
        }

        // Add a TextWatcher to handle input and apply formatting
        requireView().cardClientNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* Not used */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* Not used */
            }

            // The text is uppercased with the default locale, and any character that US-ASCII
            // cannot encode is dropped, so letters outside ASCII typed into the name disappear.
            // The setText call re-enters this watcher, which then finds nothing to change.
            override fun afterTextChanged(sn: Editable?) {

                requireView().cardClientNameInputLayout.error = null

                checkCardDetails()

                var correctedString = requireView().cardClientNameEditText.text.toString().uppercase(Locale.getDefault())
                val newCharsetEncoder = Charsets.US_ASCII.newEncoder()
                correctedString = correctedString.filter {
                    newCharsetEncoder.canEncode(it)
                }
                // The cursor moves back by the number of characters dropped and is clamped at 0.
                if (correctedString != requireView().cardClientNameEditText.text.toString()) {
                    val selectionIndex = maxOf(0, requireView().cardClientNameEditText.selectionEnd + correctedString.length - sn.toString().length)
                    requireView().cardClientNameEditText.setText(correctedString)
                    requireView().cardClientNameEditText.setSelection(selectionIndex)
                }

                requireView().cardClientNameEditText.background.clearColorFilter()

                checkCardDetails()
            }
        })

        requireView().cardClientNameEditText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (requireView().cardClientNameEditText.length() == 0) {
                    requireView().cardCvvEditText.requestFocus()
                    requireView().cardCvvEditText.setSelection(requireView().cardCvvEditText.length())
                }
            }
            false
        }

        // Every edit clears the layout's error before checkEmail sets it again for a non-empty
        // invalid address.
        requireView().emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* Not used */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* Not used */
            }

            override fun afterTextChanged(sn: Editable?) {
                requireView().emailInputLayout.error = null

                checkEmail()
            }
        })

        requireView().emailEditText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (requireView().emailEditText.length() == 0) {
                    requireView().cardClientNameEditText.requestFocus()
                    requireView().cardClientNameEditText.setSelection(requireView().cardClientNameEditText.length())
                }
            }
            false
        }

    }

    /**
     * Does nothing if the fragment is no longer attached to an activity. The OK button only
     * dismisses the dialog.
     */
    private fun showCvvInfoDialog() {
        val dialog = activity?.let {
            AlertDialog.Builder(it).run {
                setPositiveButton(R.string.ok) { dialog: DialogInterface, _ ->
                    dialog.dismiss()
                }
                setTitle(R.string.cvv_info_title)
                setMessage(R.string.cvv_info_message)
                create()
            }
        }
        dialog?.show()
    }

    /**
     * Only the tint is removed. checkCardDetails, called right after by the number watcher,
     * decides whether it comes back.
     */
    private fun clearCardNumberError() {
        requireView().cardNumberEditText.background.clearColorFilter()
    }

    /**
     * Only adds the error color filter to failing sender fields and never removes it. The field
     * watchers clear their own tint before or after calling this method. The rules are a
     * sixteen-digit Luhn-valid number, a two-digit month in 1..12, a two-character year, a
     * three-character CVV and a non-empty name.
     */
    private fun checkCardDetails() {
        val cardNumber = requireView().cardNumberEditText.text.toString().filter { it.isDigit() }

        val cvv = requireView().cardCvvEditText.text.toString()

        val cardExpMonth = requireView().cardMonthEditText.text.toString().toIntOrNull() ?: 0

        val clientName = requireView().cardClientNameEditText.text.toString()


        // SRC_ATOP paints the error color over the background's opaque pixels, tinting the
        // underline without changing its shape.
        if (!(cardNumber.length == 16 &&
                    isLuhnCheckValid(cardNumber))
        ) {
            requireView().cardNumberEditText.background.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.hbColorError
                    ), PorterDuff.Mode.SRC_ATOP
                )
            )
        }

        if (!(requireView().cardMonthEditText.text.toString().length == 2 &&
                    cardExpMonth in (1..12)
                    )
        ) {
            requireView().cardMonthEditText.background.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.hbColorError
                    ), PorterDuff.Mode.SRC_ATOP
                )
            )
        }

        // Only the length is checked here. The range of the year is enforced by the year watcher.
        if (requireView().cardYearEditText.text.toString().length != 2
        ) {
            requireView().cardYearEditText.background.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.hbColorError
                    ), PorterDuff.Mode.SRC_ATOP
                )
            )
        }

        if (!(cvv.length == 3)
        ) {
            requireView().cardCvvEditText.background.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.hbColorError
                    ), PorterDuff.Mode.SRC_ATOP
                )
            )
        }

        // This check runs even when payerName hides the field, so a hidden empty name field is
        // still tinted.
        if (!(clientName.isNotEmpty())
        ) {
            requireView().cardClientNameEditText.background.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.hbColorError
                    ), PorterDuff.Mode.SRC_ATOP
                )
            )
        }
    }

    /**
     * Tints the receiver number when it is not sixteen digits or fails Luhn. Like
     * checkCardDetails, it never clears the tint.
     */
    @Throws(IOException::class)
    private fun checkReceiverCardDetail()
    {
        val cardNumberReceiver = requireView().cardNumberReceiverEditText.text.toString().filter { it.isDigit() }

        if (!(isLuhnCheckValid(cardNumberReceiver) &&
                    cardNumberReceiver.length == 16)
        ) {
            requireView().cardNumberReceiverEditText.background.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.hbColorError
                    ), PorterDuff.Mode.SRC_ATOP
                )
            )
        }

    }

    /**
     * A non-empty address that fails the platform email pattern shows the invalid-email message. A
     * valid address leaves the error as cleared by the watcher. An empty field sets the error to
     * an empty string.
     */
    private fun checkEmail()
    {
        val email = requireView().emailEditText.text.toString()

        if (!(email.isEmpty())) {
            if (!isValidEmail(email)) {
                requireView().emailInputLayout.error = getString(R.string.invalid_email)
            }
        }
        else {
            requireView().emailInputLayout.error = ""
        }
    }

    /**
     * Applies the Luhn checksum to a digits-only string. Digits are reversed, and every second one
     * from the right is doubled, with 9 subtracted when the double exceeds 9. The number is valid
     * when the sum is a multiple of 10. Example: "4111111111111111" gives 8 + 14 + 8 = 30, so it
     * is valid. An empty string sums to 0 and passes, so callers also check the length.
     */
    private fun isLuhnCheckValid(cardNumber: String): Boolean {
        val reversedLuhnValue = cardNumber.reversed().map { Character.getNumericValue(it) }
        // Checking number >= 5 in place of double > 9 gives the same result for digits, for
        // example 7 → 14 − 9 = 5.
        val luhnDigits = reversedLuhnValue.mapIndexed { index, number ->
            when {
                index % 2 != 0 -> when {
                    number < 5 -> number * 2
                    else -> (number * 2) - 9
                }
                else -> number
            }
        }
        return luhnDigits.sum() % 10 == 0
    }

    /**
     * Empty or null input is rejected before the platform email pattern runs.
     */
    private fun isValidEmail(target: CharSequence?): Boolean {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target)
            .matches()
    }

    /**
     * Maps a digit prefix to the maximum card length the watchers allow. 0 means the prefix cannot
     * start a supported card, and the watchers then empty the field. 1 means undecided or
     * unsupported, so only one digit is kept.
     */
    private fun cardNumMaxLength(prefix: String) : Int {
        if (prefix.isEmpty()) {
            return 0
        }

        // A single digit of 3, 4, 5 or 6 falls through to return 1, keeping it while the brand is
        // undecided. Any other first digit returns 0.
        if (prefix.length == 1) {
            if (prefix !in listOf("3", "4", "5", "6")) {
                return 0
            }
        }
        else if (prefix.substring(0, 2) !in listOf("32", "33", "39")) {
            // Two-digit prefixes 32, 33 and 39 skip this block and return 1. Any other prefix
            // starting with 3 allows 15 digits, and any starting with 4 allows 19.
            if (prefix[0] == '3') {
                return 15
            }
            if (prefix[0] == '4') {
                return 19
            }
            // 51–55 allow 16 digits. 50, 56–58, 60, 62, 63 and 67 allow 19. 59 and other 5x or 6x
            // prefixes, such as 61, return 1 and are cut back to one digit.
            if (prefix.substring(0, 2) != "59") {
                if (prefix.substring(0, 2) in listOf("51", "52", "53", "54", "55")) {
                    return 16
                }
                if (prefix.substring(0, 2) in listOf("50", "56", "57", "58") ||
                    prefix.substring(0, 2) in listOf("60", "62", "63", "67")) {
                    return 19
                }
            }
        }

        // Prefix is too short to decide or not supported
        return 1
    }

    /**
     * Opens the card.io scanner for the card number only, with expiry, CVV, postal code and name
     * not requested, the card.io logo hidden and manual entry off. The request code tells
     * onActivityResult which field to fill.
     */
    private fun openCardScanner(requestCode: Int) {
        val scanIntent = Intent(requireContext(), CardIOActivity::class.java)

        // Don't ask for these fields
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false) // Expiration date
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false) // CVV
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false) // Postal code
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, false) // Cardholder name

        // Disable the logo
        scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)

        // Disable manual entry
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)

        startActivityForResult(scanIntent, requestCode)
    }

    /**
     * Dims to 0.3 each receiver brand icon whose leading digit does not match: 5 for MC, 4 for
     * Visa, 6 for UP. An empty field shows all three at full opacity.
     */
    private fun validateReceiverCardType(resText: String) {
        requireView().imageViewReceiverCardTypeMC.alpha = if (resText.isEmpty() || resText.substring(0, 1) == "5") {
            1.0F
        }
        else {
            0.3F
        }

        requireView().imageViewReceiverCardTypeVisa.alpha = if (resText.isEmpty() || resText.substring(0, 1) == "4") {
            1.0F
        }
        else {
            0.3F
        }

        requireView().imageViewReceiverCardTypeUP.alpha = if (resText.isEmpty() || resText.substring(0, 1) == "6") {
            1.0F
        }
        else {
            0.3F
        }
    }

    /**
     * Does the same as validateReceiverCardType for the sender card's icons, called with the raw
     * digits on every change to the sender number.
     */
    private fun validateSenderCardType(resText: String) {
        requireView().imageViewCardTypeMC.alpha = if (resText.isEmpty() || resText.substring(0, 1) == "5") {
            1.0F
        }
        else {
            0.3F
        }

        requireView().imageViewCardTypeVisa.alpha = if (resText.isEmpty() || resText.substring(0, 1) == "4") {
            1.0F
        }
        else {
            0.3F
        }

        requireView().imageViewCardTypeUP.alpha = if (resText.isEmpty() || resText.substring(0, 1) == "6") {
            1.0F
        }
        else {
            0.3F
        }
    }

    /**
     * The callback is added on each resume and removed in onStop, so while the fragment is
     * visible, back closes the activity.
     */
    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    /**
     * Removing the callback here means back handling reverts to the dispatcher's other callbacks
     * while the fragment is stopped.
     */
    override fun onStop() {
        super.onStop()
        onBackPressedCallback.remove()
    }
}
