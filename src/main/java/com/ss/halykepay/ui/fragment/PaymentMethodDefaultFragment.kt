/*
 * Runs a card payment form. It colours the inputs from the view model, then formats and validates
 * the card number, expiry, CVV, holder name and email as they are typed. On pay it builds a
 * PaymentInfo, hands it to EpayViewModel and navigates to the loading screen. Each card field
 * watcher ends in checkCardDetails, which decides validity and, once the card and date pass, asks
 * the view model for a bonus balance that goBonusObserver renders. When the invoice carries
 * masterPass data and the profile allows it, stored card data is requested and the fields get a
 * masked number; isMasterPass then turns off the Luhn check and the bonus lookup. Bank BINs are
 * read once from an asset and matched against the first six digits.
 */
package com.ss.halykepay.ui.fragment

import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.ss.halykepay.R
import com.ss.halykepay.data.model.BankBinModel
import com.ss.halykepay.data.model.MasterPassCardData
import com.ss.halykepay.data.model.PaymentInfo
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.formatAmount

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

import java.io.IOException
import java.io.InputStream
import java.util.Calendar
import java.util.Locale

import kotlin.jvm.JvmStatic
import kotlin.math.max
import kotlin.math.min
import kotlin.text.Charsets

/**
 * Shares EpayViewModel with its activity. Every view is found through requireView, so each helper
 * here may run only while the fragment's view exists.
 */
class PaymentMethodDefaultFragment : Fragment() {
    companion object {

        /**
         * Takes no arguments, because all state comes from the activity-scoped view model.
         */
        @JvmStatic
        fun newInstance() = PaymentMethodDefaultFragment()

        /**
         * Request code passed to startActivityForResult in openCardScanner and matched in
         * onActivityResult; results with any other request code are ignored.
         */
        private const val MY_SCAN_REQUEST_CODE = 678

    }

    /**
     * Assigned in onViewCreated from the activity's provider. Reading it before then, or after the
     * activity was null there, throws because it is lateinit.
     */
    private lateinit var viewModel: EpayViewModel
    /**
     * Whether the cardholder name field is shown. It starts true and is replaced from the profile
     * settings in onViewCreated. It also decides whether a complete CVV moves focus to the name
     * field.
     */
    private var payerName = true
    /**
     * Null until loadAndParseBankBins succeeds; getBankBin returns null while it is null.
     */
    private var bankBins: List<BankBinModel>? = null

    /**
     * True while the card fields hold the stored masterPass card. setupMasterPass sets it, and the
     * number watcher clears it when the number drops to six characters or fewer. It skips the Luhn
     * check and bonus lookup and selects the payment call.
     */
    private var isMasterPass = false
    /**
     * Latest result of isMasterPassEnabled, refreshed each time stored card data arrives.
     */
    private var masterPassEnabled: Boolean = false

    /**
     * Stores the published card data into the invoice first, because setupMasterPass reads every
     * field back from the invoice, then refills the form if the profile flag is on.
     */
    private val onMasterPassCardDataObserver = Observer<MasterPassCardData> { data ->
        viewModel.getInvoice().masterPass?.cardData = data
        masterPassEnabled = isMasterPassEnabled()
        setupMasterPass(masterPassEnabled)
    }

    /**
     * Renders the bonus balance. Null, zero or negative hides the block and unchecks the switch.
     * Otherwise the amount is split: amount 5000 with balance 1200 gives 3800 from the card and
     * 1200 from bonuses, and balance 8000 gives 0 and 5000. toInt truncates any fractions.
     */
    private val goBonusObserver = Observer<Double> {
        val amount = viewModel.amount
        if (it == null || it <= 0.0) {
            requireView().findViewById<View>(R.id.bonusLayout).visibility = View.GONE
            requireView().findViewById<Switch>(R.id.bonusSwitch).isChecked = false
        } else {
            requireView().findViewById<View>(R.id.bonusLayout).visibility = View.VISIBLE
            requireView().findViewById<Switch>(R.id.bonusSwitch).isChecked = true
            // A new listener replaces the old one on every emission and captures this emission's
            // balance, so toggling uses the latest values; unchecking puts the whole amount on the
            // card.
            requireView().findViewById<Switch>(R.id.bonusSwitch).setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    val fromCard = max(amount - it, 0.0)
                    requireView().findViewById<TextView>(R.id.amountFromCardTextView)
                        .setText(fromCard.toInt().toString())
                    requireView().findViewById<TextView>(R.id.amountFromBonusesTextView)
                        .setText(min(it, amount).toInt().toString())
                } else {
                    requireView().findViewById<TextView>(R.id.amountFromCardTextView)
                        .setText(amount.toInt().toString())
                    requireView().findViewById<TextView>(R.id.amountFromBonusesTextView)
                        .setText("0")
                }
            }
            // The split is written directly here because the switch was checked before this
            // listener was attached, so the listener has not run for the current balance.
            requireView().findViewById<TextView>(R.id.bonusValueTextView)
                .setText(getString(R.string.bonuses_fmt, it.toFloat()))
            requireView().findViewById<TextView>(R.id.amountFromCardTextView)
                .setText(max(amount - it, 0.0).toInt().toString())
            requireView().findViewById<TextView>(R.id.amountFromBonusesTextView)
                .setText(min(it, amount).toInt().toString())
        }
    }

    /**
     * Only inflates, without attaching to the container; all setup waits for onViewCreated, where
     * requireView is usable.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.hb_fragment_payment_method_default, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope lets the stored-card and bonus LiveData be shared; this must run before
        // any line below that touches viewModel.
        activity?.let {
            viewModel = ViewModelProviders.of(it).get(EpayViewModel::class.java)
        }
        // Bins are loaded before the watchers are wired, since the card number watcher reaches
        // getBankBin through checkCardDetails and checkGoBonuses.
        loadAndParseBankBins()

        // Html.fromHtml bolds the formatted amount and currency after the localized pay label.
        requireView().findViewById<TextView>(R.id.payButtonTextView).text =
            Html.fromHtml("${getString(R.string.pay)} <b>${viewModel.amount.formatAmount()} ${viewModel.currency}</b>")
        // Bound to viewLifecycleOwner so both observers stop when the view is destroyed, since
        // each calls requireView.
        viewModel.goBonusLiveData.observe(viewLifecycleOwner, goBonusObserver)
        viewModel.masterPassCardDataLiveData.observe(viewLifecycleOwner, onMasterPassCardDataObserver)
        // Click handlers first, then the field watchers. The initial checkCardDetails call shows
        // no errors and leaves bonuses untouched.
        setupListeners()

        setupCardInputBehavior()
        checkCardDetails()

        // Runs only when the invoice has masterPass data; fillMasterPassData also checks the
        // profile flag.
        if (viewModel.getInvoice().masterPass != null) {
            fillMasterPassData()
        }

        // A missing profile, asset block or setting falls back to showing the name field.
        payerName = viewModel.publicProfile?.assets?.payment_view_settings?.payerName ?: true

        //CUSTOMIZE VIEW ELEMENTS
        customizePrimaryButton(
            requireView().findViewById(R.id.payButtonTextView),
            Color.parseColor(viewModel.buttonColor)
        )

        // The pay label uses the first background colour against the button colour.
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, and that
        // holds for every colour read in this method.
        requireView().findViewById<TextView>(R.id.payButtonTextView)
            .setTextColor(Color.parseColor(viewModel.bgColors.color1))

        // The secondary button drawable is wrapped so its tint can be set, then tinted with the
        // same colour as the cancel text. The !! throws if the resource cannot be loaded.
        val cancelBtnBg = DrawableCompat.wrap(
            (AppCompatResources.getDrawable(requireContext(), R.drawable.hb_bg_btn_secondary))!!
        )
        DrawableCompat.setTint(cancelBtnBg, Color.parseColor(viewModel.buttonColor))
        requireView().findViewById<TextView>(R.id.cancelButtonTextView).background = cancelBtnBg

        requireView().findViewById<TextView>(R.id.cancelButtonTextView)
            .setTextColor(Color.parseColor(viewModel.buttonColor))


        // The cast assumes the resource is a gradient shape; any other drawable type throws
        // ClassCastException.
        val cardBackground: GradientDrawable = ResourcesCompat.getDrawable(
            requireActivity().resources, R.drawable.hb_bg_card_gradient, null
        ) as GradientDrawable

        cardBackground.let { background ->
            val colors = intArrayOf(
                Color.parseColor(viewModel.cardColors.color1),
                Color.parseColor(viewModel.cardColors.color2)
            )
            // mutate gives this instance its own state, so the colours and orientation set next do
            // not change other users of the same resource.
            background.mutate()
            // The gradient runs top-right to bottom-left from the first card colour to the second,
            // with its centre moved near the left edge.
            background.setGradientCenter(0.1f, 0.5f)
            background.orientation = GradientDrawable.Orientation.TR_BL
            background.colors = colors
            requireView().findViewById<ConstraintLayout>(R.id.cardConstraintLayout).background = background
        }

        // The number, month, year, CVV and name fields all take cardTextColor for text, hint and
        // tint because they sit on the coloured card; the contact fields further down use
        // textColor.
        requireView().findViewById<EditText>(R.id.cardNumberEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<EditText>(R.id.cardNumberEditText).setHintTextColor(
            ColorStateList.valueOf(
                Color.parseColor(viewModel.cardTextColor)
            )
        )
        requireView().findViewById<EditText>(R.id.cardNumberEditText).backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))

        requireView().findViewById<TextInputLayout>(R.id.cardMonthInputLayout).setHintTextColor(
            ColorStateList.valueOf(
                Color.parseColor(viewModel.cardTextColor)
            )
        )
        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(R.id.cardMonthInputLayout).defaultHintTextColor =
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(R.id.cardMonthInputLayout).backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))

        requireView().findViewById<TextInputLayout>(R.id.cardYearInputLayout).setHintTextColor(
            ColorStateList.valueOf(
                Color.parseColor(viewModel.cardTextColor)
            )
        )
        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(R.id.cardYearInputLayout).defaultHintTextColor =
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))

        requireView().findViewById<TextInputLayout>(R.id.cardCvvInputLayout).setHintTextColor(
            ColorStateList.valueOf(
                Color.parseColor(viewModel.cardTextColor)
            )
        )
        requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(R.id.cardCvvInputLayout).defaultHintTextColor =
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))

        requireView().findViewById<TextInputLayout>(R.id.cardClientNameInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))
        requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(R.id.cardClientNameInputLayout).defaultHintTextColor =
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))

        // The layout is only hidden; its text is still read and trimmed on payment, and
        // setupMasterPass can still fill it.
        if (!payerName) {
            requireView().findViewById<TextInputLayout>(R.id.cardClientNameInputLayout).visibility =
                View.GONE
        }
        requireView().findViewById<CheckBox>(R.id.checkBoxSaveCard)
            .setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputLayout>(R.id.emailInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.textColor)))
        requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).defaultHintTextColor =
            ColorStateList.valueOf(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputEditText>(R.id.emailEditText)
            .setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputEditText>(R.id.emailEditText).backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(viewModel.textColor))
        // Prefilled from the invoice email, which makes the email watcher run and revalidate.
        requireView().findViewById<TextInputEditText>(R.id.emailEditText)
            .setText(viewModel.getInvoice().email)

        requireView().findViewById<TextInputLayout>(R.id.phoneInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.textColor)))
        requireView().findViewById<TextInputLayout>(R.id.phoneInputLayout).defaultHintTextColor =
            ColorStateList.valueOf(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputEditText>(R.id.phoneEditText)
            .setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputEditText>(R.id.phoneEditText).backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(viewModel.textColor))

        // Email is shown when either contact setting is true, phone only when all contacts are
        // requested. checkCardDetails validates email only while this layout is visible and does
        // not check phone.
        requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).visibility = if (
            viewModel.publicProfile?.assets?.payment_view_settings?.userContactsAll == true ||
            viewModel.publicProfile?.assets?.payment_view_settings?.userContactsByEmail == true
        ) View.VISIBLE else View.GONE

        requireView().findViewById<TextInputLayout>(R.id.phoneInputLayout).visibility = if (
            viewModel.publicProfile?.assets?.payment_view_settings?.userContactsAll == true
        ) View.VISIBLE else View.GONE

    }

    /**
     * False when the profile, assets, settings or flag is missing.
     */
    private fun isMasterPassEnabled() = viewModel
        .publicProfile
        ?.assets
        ?.payment_view_settings
        ?.byMasterPass ?: false

    /**
     * Requests stored card data and fills the form with whatever the invoice already holds;
     * onMasterPassCardDataObserver refills it when the request answers.
     */
    private fun fillMasterPassData() {
        val isMasterPassEnabled = isMasterPassEnabled()
        if (!isMasterPassEnabled)return

        if (viewModel.getInvoice().masterPass != null) {
            viewModel.getMasterPassCardData()
            setupMasterPass(true)
        }
    }

    /**
     * Returns early when disabled, so isMasterPass is set only through this path with the flag on.
     * Missing card fields become empty strings. Setting the number text runs its watcher, which
     * formats the masked number and keeps the stars.
     */
    private fun setupMasterPass(isEnabled: Boolean) {
        if (!isEnabled)
            return

        isMasterPass = true

        val masterPass = viewModel.getInvoice().masterPass
        // isVisible controls the save-card checkbox; INVISIBLE keeps its layout space, unlike
        // GONE.
        if (masterPass?.isVisible == true) {
            requireView().findViewById<CheckBox>(R.id.checkBoxSaveCard).visibility = View.VISIBLE
        } else {
            requireView().findViewById<CheckBox>(R.id.checkBoxSaveCard).visibility = View.INVISIBLE
        }
        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText)
            .setText(viewModel.getInvoice().masterPass?.cardData?.ExpMonth ?: "")
        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText)
            .setText(viewModel.getInvoice().masterPass?.cardData?.ExpYear ?: "")
        requireView().findViewById<EditText>(R.id.cardNumberEditText)
            .setText(getMaskedPan(viewModel.getInvoice().masterPass?.cardData?.PAN ?: ""))
        requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText)
            .setText(viewModel.getInvoice().masterPass?.cardData?.CardHolder ?: "")

    }


    /**
     * Keeps the first six and last four characters with six stars between, whatever the length:
     * 5555444433331111 becomes 555544******1111. Input under ten characters gives an empty string.
     */
    private fun getMaskedPan(mpPAN: String): String {
        if (mpPAN.length < 10) return ""
        return mpPAN.substring(0, 6) + "******" + mpPAN.substring(
            mpPAN.length
                    - 4, mpPAN.length
        )
    }

    /**
     * Reads the bins.json asset as UTF-8 and parses it with Gson into BankBinModel entries. With
     * no context it returns at once. An IOException is printed and leaves bankBins null, and a
     * null parse result also leaves it unchanged.
     */
    private fun loadAndParseBankBins() {
        val localContext = context ?: return
        try {
            val inputStream: InputStream = localContext.assets.open("bins.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val json = String(buffer, Charsets.UTF_8)
            val data = Gson().fromJson(json, Array<BankBinModel>::class.java)
            if (data != null) {
                bankBins = data.toList()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the first six characters as a number, so 123456789 gives 123456, and returns the first
     * model whose bins contain it. It returns null for input under six characters, missing bins or
     * no match. Callers pass digit-only strings, which toLong needs.
     */
    private fun getBankBin(bin: String): BankBinModel? {
        if (bankBins == null || bin.length < 6) return null
        val bankBin = bin.substring(0, 6).toLong()
        for (bankBinSet in bankBins!!) {
            if (bankBinSet.bins.contains(bankBin)) {
                return bankBinSet
            }
        }
        return null
    }

    /**
     * Requests a bonus balance only for a typed card whose BIN resolves to the single bank code
     * tested below. Every other case resets the bonus, which reaches goBonusObserver and hides the
     * block.
     */
    private fun checkGoBonuses() {

        if (isMasterPass) return

        val cardDigits =
            requireView().findViewById<EditText>(R.id.cardNumberEditText).text.toString()
                .filter { c -> c.isDigit() }

        // Fewer than six digits cannot be matched against any BIN.
        if (cardDigits.length < 6) {
            viewModel.resetGoBonus()
            return
        }

        val bin = getBankBin(cardDigits)
        if (bin == null || bin.code != "halykbank") {
            viewModel.resetGoBonus()
            return
        }

        // Expiry is the month text followed by the year text, so 05 and 27 give 0527.
        val cardNumber =
            requireView().findViewById<EditText>(R.id.cardNumberEditText).text.toString()
                .filter { c -> c.isDigit() }

        val expireDate = "${
            requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).text
        }${
            requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).text
        }"
        val cvv = requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).text
            .toString()
        val email = requireView().findViewById<TextInputEditText>(R.id.emailEditText).text
            .toString()

        val cardSave =
            requireView().findViewById<CheckBox>(R.id.checkBoxSaveCard).isChecked

        // The name is passed as an empty string and the bonus flag keeps its default; only
        // cardSave is passed by name.
        val paymentInfo = PaymentInfo(
            cardNumber,
            expireDate,
            cvv,
            email,
            "",
            cardSave = cardSave
        )


        viewModel.requestGoBonus(paymentInfo)
    }

    /**
     * Wires the CVV help, pay, cancel and scanner controls; the pay handler is the only path here
     * that submits a payment.
     */
    private fun setupListeners() {
        requireView().findViewById<View>(R.id.cvvInfoView).setOnClickListener {
            showCvvInfoDialog()
        }
        requireView().findViewById<TextView>(R.id.payButtonTextView).setOnClickListener {
            // Validating with showErrors marks each failing field, and nothing is sent unless
            // every check passes.
            if (!checkCardDetails(true)) {
                return@setOnClickListener
            }
            val cardNumber =
                requireView().findViewById<EditText>(R.id.cardNumberEditText).text.toString()
                    .filter { c -> c.isDigit() }

            val expireDate = "${
                requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).text
            }${
                requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).text
            }"
            val cvv = requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).text
                .toString()
            val email = requireView().findViewById<TextInputEditText>(R.id.emailEditText).text
                .toString()
            val clientName =
                requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText)
                    .text.toString().trim()

            val goBonus =
                requireView().findViewById<Switch>(R.id.bonusSwitch).isChecked

            // With masterPass data on the invoice, the save-card checkbox decides; otherwise the
            // invoice cardSave is used, or false when that is null.
            val cardSave = viewModel.getInvoice()?.masterPass?.let {
                requireView().findViewById<CheckBox>(R.id.checkBoxSaveCard).isChecked
            } ?: viewModel.getInvoice()?.cardSave ?: false

            val paymentInfo = PaymentInfo(
                cardNumber, expireDate, cvv, email, clientName, goBonus, cardSave
            )
            // Stored-card payments clear hpan and also pass the email separately; typed cards go
            // through makePayment.
            if (isMasterPass) {
                paymentInfo.hpan = ""
                viewModel.makeMasterPassPayment(
                    paymentInfo,
                    requireView().findViewById<TextInputEditText>(R.id.emailEditText).text
                        .toString()
                )
            } else {
                viewModel.makePayment(paymentInfo)
            }
            // Navigation follows straight after the request is started, without waiting in this
            // fragment for its outcome.
            findNavController().navigate(R.id.action_epayFragment_to_loadingFragment)

        }

        // Cancel finishes the whole activity, not only this fragment.
        requireView().findViewById<TextView>(R.id.cancelButtonTextView).setOnClickListener {
            activity?.finish()
        }

        requireView().findViewById<ImageView>(R.id.cardScannerBtnImageView).setOnClickListener {
            openCardScanner()
        }


    }

    /**
     * Built only while attached to an activity; otherwise nothing is shown.
     */
    private fun showCvvInfoDialog() {
        val dialog = activity?.let { activity ->
            AlertDialog.Builder(activity)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .setTitle(R.string.cvv_info_title)
                .setMessage(R.string.cvv_info_message)
                .create()
        }
        dialog?.show()
    }

    /**
     * Shows a spinner-style date dialog for the expiry. The dialog's zero-based month is shown
     * plus one and padded to two digits, so index 4 gives 05, and the year is shown as its last
     * two digits. Focus then moves to CVV, and setting these texts runs the field watchers just as
     * typing would.
     */
    private fun showMonthYearPicker() {
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { _, year: Int, monthOfYear: Int, _ ->
                requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).setText(
                    if (monthOfYear + 1 < 10) "0${monthOfYear + 1}" else "${monthOfYear + 1}"
                )
                requireView().findViewById<TextInputEditText>(R.id.cardYearEditText)
                    .setText(year.toString().substring(2))
                requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).requestFocus()
            }
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(
            requireContext(), R.style.EpayMonthYearDialog, dateSetListener,
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        dialog.datePicker.calendarViewShown = false
        dialog.datePicker.spinnersShown = true

        // Dismissing also moves focus to CVV, whether or not a date was chosen.
        dialog.setOnDismissListener {
            requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).requestFocus()
        }

        // Hide the day spinner so only month and year can be picked
        try {
            // Looks up the platform's day, month and year spinner ids by name. An id of 0 means
            // not found, and that spinner is then left alone. Any exception is printed and the
            // dialog is still shown.
            var daySpinnerId = 0
            var field =
                Resources.getSystem().getIdentifier("day", "id", "android")
            if (field != 0) {
                daySpinnerId = field
            }
            if (daySpinnerId != 0) {
                val daySpinner = dialog.datePicker.findViewById<View>(daySpinnerId)
                if (daySpinner != null) {
                    daySpinner.visibility = View.GONE
                }
            }
            field = Resources.getSystem().getIdentifier("month", "id", "android")
            if (field != 0) {
                val monthSpinner = dialog.datePicker.findViewById<View>(field)
                if (monthSpinner != null) {
                    monthSpinner.visibility = View.VISIBLE
                }
            }
            field = Resources.getSystem().getIdentifier("year", "id", "android")
            if (field != 0) {
                val yearSpinner = dialog.datePicker.findViewById<View>(field)
                if (yearSpinner != null) {
                    yearSpinner.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog.show()
    }

    /**
     * Returns the allowed digit count for a number prefix. 0 means no valid start, and 1 means an
     * unsupported prefix, so the watcher cuts input to that length. Examples: 41 gives 19, 37
     * gives 15, 55 gives 16, 59 gives 1, a lone 4 gives 1 and a lone 7 gives 0. Rules apply in
     * order, so 32, 33 and 39 are caught before the general 3 rule.
     */
    private fun cardNumMaxLength(num: String): Int {
        return when (num.length) {
            0 -> 0
            1 -> if (listOf("3", "4", "5", "6").contains(num)) 1 else 0
            else -> when {
                listOf("32", "33", "39").contains(num.substring(0..1)) -> 1
                num[0] == '3' -> 15
                num[0] == '4' -> 19
                num.substring(0..1) == "59" -> 1
                listOf("51", "52", "53", "54", "55").contains(num.substring(0..1)) -> 16
                listOf("50", "56", "57", "58").contains(num.substring(0..1)) -> 19
                listOf("60", "62", "63", "67").contains(num.substring(0..1)) -> 19
                else -> 1
            }
        }
    }

    /**
     * Installs watchers that format, limit and validate each field and move focus forward once it
     * is full. It also adds key listeners that move focus back on delete in an empty field. A
     * watcher that calls setText runs again; the second pass sees corrected text and makes no
     * further change.
     */
    private fun setupCardInputBehavior() {
        requireView().findViewById<EditText>(R.id.cardNumberEditText).transformationMethod = null
        requireView().findViewById<EditText>(R.id.cardNumberEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Keeps digits and stars, so grouping spaces are dropped before regrouping and
                    // a masked number survives.
                    var source: String = s.toString().filter { c -> c.isDigit() || c == '*' }
                    val filtered = source

                    // The limit is the smaller of the prefix length and 19 minus the CVV length,
                    // because checkCardDetails needs number plus CVV to total 19. A 41 prefix with
                    // CVV 123 allows 16 digits.
                    val maxLength = min(
                        cardNumMaxLength(source),
                        19 - requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).text.toString().length
                    )
                    // The brand icons follow the first character before any truncation.
                    validateCardType(source)
                    // A short entry means the stored card was cleared, so the Luhn and bonus
                    // checks apply again.
                    if (source.length <= 6) {
                        isMasterPass = false
                    }

                    // Over-long or badly started input is cut: a lone 7 has limit 0 and is erased.
                    if (source.length > maxLength) {
                        source = source.substring(0 until maxLength)
                    }

                    // Group the digits with spaces depending on the card type
                    source = when (maxLength) {
                        // Fifteen-digit numbers get 4-6-5 groups, so 378282246310005 becomes 3782
                        // 822463 10005. Spaces are inserted from the right so that earlier
                        // positions stay valid.
                        15 -> {
                            if (source.length > 10) {
                                source = source.substring(0, 10) + " " + source.substring(10)
                            }
                            if (source.length > 4) {
                                source = source.substring(0, 4) + " " + source.substring(4)
                            }
                            source
                        }
                        in 16..19 -> {
                            // Limits of 16 to 19 get a space after every four of the first sixteen
                            // digits, so 4111111111111111 becomes 4111 1111 1111 1111. Digits past
                            // sixteen stay in the last group.
                            if (source.length > 12) {
                                source = source.substring(0, 12) + " " + source.substring(12)
                            }
                            if (source.length > 8) {
                                source = source.substring(0, 8) + " " + source.substring(8)
                            }
                            if (source.length > 4) {
                                source = source.substring(0, 4) + " " + source.substring(4)
                            }
                            source
                        }
                        else -> {
                            source
                        }
                    }

                    if (source != s.toString()) {
                        // The cursor moves by the change in length. Typing a fifth digit at
                        // position 5 turns 41111 into 4111 1 and puts the cursor at 6. It never
                        // goes below 0.
                        val nextCursor = max(
                            0,
                            requireView()
                                .findViewById<EditText>(R.id.cardNumberEditText).selectionEnd + source.length - s.toString().length
                        )
                        requireView().findViewById<EditText>(R.id.cardNumberEditText).setText(
                            source
                        )
                        requireView().findViewById<EditText>(R.id.cardNumberEditText)
                            .setSelection(nextCursor)
                    } else if (maxLength > 1 && filtered.length == maxLength) {
                        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText)
                            .requestFocus()
                    }
                    // Each edit clears the red tint left by a failed submit and revalidates, which
                    // may request or reset bonuses.
                    clearCardNumberError()
                    checkCardDetails(checkGoBonus = true)
                }
            })

        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).transformationMethod =
            null

        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Two characters outside 01 to 12 are cut to the first one, so 13 becomes 1
                    // and 00 becomes 0; a valid month moves focus to the year.
                    val source = s.toString()
                    val month = source.toIntOrNull() ?: 0

                    if (source.length == 2) {
                        if (month < 1 || month > 12) {
                            requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText)
                                .setText(source.substring(0..0))
                            requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText)
                                .setSelection(1)
                        } else {
                            requireView().findViewById<TextInputEditText>(R.id.cardYearEditText)
                                .requestFocus()
                        }
                    }
                    requireView().findViewById<TextInputLayout>(R.id.cardMonthInputLayout)
                        .error = null
                    checkCardDetails(checkGoBonus = true)
                }
            })

        // Leaving the month with one digit pads it: 5 becomes 05, and 0 becomes 01 because of the
        // max.
        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText)
            .setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    val source =
                        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).text
                            .toString()
                    if (source.length == 1) {
                        val monthVal = source.toIntOrNull() ?: 1
                        val corrVal = max(monthVal, 1)
                        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText)
                            .setText("0$corrVal")
                    }
                }
            }

        // Delete on an empty month moves focus to the end of the card number. Returning false lets
        // the key still be handled normally.
        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText)
            .setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    if (requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).length() == 0) {
                        requireView().findViewById<EditText>(R.id.cardNumberEditText)
                            .requestFocus()
                        requireView().findViewById<EditText>(R.id.cardNumberEditText)
                            .setSelection(requireView().findViewById<EditText>(R.id.cardNumberEditText).length())
                    }
                }
                false
            }

        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).transformationMethod =
            null
        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The two digits are placed in the current century, and a value already past
                    // is moved a century ahead. With a current year ending in 25, typing 30 is
                    // five years out and moves focus to CVV. Typing 40 is cut to 4, and 20 lands
                    // in the next century and is cut as well.
                    val source = s.toString()
                    val curYear = Calendar.getInstance().get(Calendar.YEAR)
                    var corrValue = (source.toIntOrNull() ?: 0) + (curYear / 100 * 100)
                    if (corrValue < curYear) {
                        corrValue += 100
                    }
                    if (source.length == 2) {
                        if (corrValue > curYear + 10) {
                            requireView().findViewById<TextInputEditText>(R.id.cardYearEditText)
                                .setText(source.substring(0..0))
                            requireView().findViewById<TextInputEditText>(R.id.cardYearEditText)
                                .setSelection(
                                    1
                                )
                        } else {
                            requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText)
                                .requestFocus()
                        }
                    }
                    // Errors clear on every edit; only checkCardDetails with showErrors sets them
                    // again.
                    requireView().findViewById<TextInputLayout>(R.id.cardYearInputLayout).error =
                        null
                    checkCardDetails(checkGoBonus = true)
                }
            })

        // A single year digit is completed inside the current decade, moved ten years on if that
        // is already past, and kept as two digits. With a year ending in 25, 7 gives 27 and 3
        // gives 33.
        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText)
            .setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    val source =
                        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).text
                            .toString()
                    val curYear = Calendar.getInstance().get(Calendar.YEAR)
                    val corrYear = curYear / 10
                    if (source.length == 1) {
                        var corrValue = corrYear * 10 + (source.toIntOrNull() ?: 0)
                        if (corrValue < curYear) {
                            corrValue += 10
                        }
                        corrValue %= 100
                        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText)
                            .setText(if (corrValue < 10) "0$corrValue" else "$corrValue")
                    }
                }
            }


        // Same rule as the month's delete key, this time pointing back to the month field.
        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText)
            .setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    if (requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).length() == 0) {
                        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText)
                            .requestFocus()
                        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText)
                            .setSelection(
                                requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).length()
                            )
                    }
                }
                false
            }


        requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // CVV length is 4 for numbers limited to 15 digits and 3 otherwise, capped by
                    // 19 minus the digits already typed. A 16-digit number gives min(3, 3) = 3.
                    // Longer text is cut, and the cursor moves back by the number of removed
                    // characters.
                    val source = s.toString()
                    val cardNumber =
                        requireView().findViewById<EditText>(R.id.cardNumberEditText).text.toString()
                            .filter { c -> c.isDigit() }
                    val cvvLength = if (cardNumMaxLength(cardNumber) == 15) 4 else 3

                    val cvvMaxLength = min(cvvLength, 19 - cardNumber.length)

                    val corrString =
                        source.substring(0 until kotlin.math.min(cvvMaxLength, source.length))

                    if (corrString != source) {
                        val nextCursor = max(
                            0,
                            requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).selectionEnd + corrString.length - source.length
                        )
                        requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText)
                            .setText(
                                corrString
                            )
                        requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText)
                            .setSelection(
                                nextCursor
                            )
                    } else {
                        // A complete CVV moves on to the name only when the name field is shown.
                        if (payerName && source.length == cvvMaxLength) {
                            requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText)
                                .requestFocus()
                        }
                    }
                    requireView().findViewById<TextInputLayout>(R.id.cardCvvInputLayout).error =
                        null
                    checkCardDetails(checkGoBonus = true)
                }
            })

        requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText)
            .setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    if (requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).length() == 0) {
                        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText)
                            .requestFocus()
                        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText)
                            .setSelection(
                                requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).length()
                            )
                    }
                }
                false
            }
        requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Validation runs before the text is normalised, and the rerun after setText
                // validates the corrected text again.
                override fun afterTextChanged(s: Editable?) {
                    requireView().findViewById<TextInputLayout>(R.id.cardClientNameInputLayout).error =
                        null
                    checkCardDetails()

                    // Keep only upper-case ASCII characters in the cardholder name
                    var corrString =
                        requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).text.toString()
                            .uppercase(Locale.getDefault())
                    // After upper-casing in the default locale, characters that the US-ASCII
                    // encoder cannot encode are dropped, so accented letters vanish while digits
                    // and punctuation stay.
                    val encoder = Charsets.US_ASCII.newEncoder()
                    corrString = corrString.fold(StringBuilder()) { first, elem ->
                        if (encoder.canEncode(elem)) first.append(elem) else first
                    }.toString()
                    if (corrString != requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).text.toString()) {
                        // The cursor moves back by the number of dropped characters and never goes
                        // below 0.
                        val nextCursor = max(
                            0,
                            requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).selectionEnd + corrString.length - s.toString().length
                        )
                        requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText)
                            .setText(
                                corrString
                            )
                        requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText)
                            .setSelection(
                                nextCursor
                            )
                    }
                }
            })

        requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText)
            .setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    if (requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).length() == 0) {
                        requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText)
                            .requestFocus()
                        requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText)
                            .setSelection(
                                requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).length()
                            )
                    }
                }
                false
            }
        // Email edits clear the error and revalidate without requesting or resetting bonuses.
        requireView().findViewById<TextInputEditText>(R.id.emailEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).error = null
                    checkCardDetails()
                }
            })

        // Delete on an empty email moves focus to the end of the name field.
        requireView().findViewById<TextInputEditText>(R.id.emailEditText)
            .setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    if (requireView().findViewById<TextInputEditText>(R.id.emailEditText).length() == 0) {
                        requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText)
                            .requestFocus()
                        requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText)
                            .setSelection(
                                requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).length()
                            )
                    }
                }
                false
            }
    }

    /**
     * Dims to 0.3 each brand icon whose leading digit does not match: 5, 4 and 6 keep their own
     * icon at full opacity. Empty text shows all three icons fully.
     */
    private fun validateCardType(resText: String) {
        requireView().findViewById<ImageView>(R.id.imageViewCardTypeMC).apply {
            alpha = if (resText.isNotEmpty() && resText.substring(0, 1) != "5") 0.3f else 1f
        }
        requireView().findViewById<ImageView>(R.id.imageViewCardTypeVisa).apply {
            alpha = if (resText.isNotEmpty() && resText.substring(0, 1) != "4") 0.3f else 1f
        }
        requireView().findViewById<ImageView>(R.id.imageViewCardTypeUP).apply {
            alpha = if (resText.isNotEmpty() && resText.substring(0, 1) != "6") 0.3f else 1f
        }
    }

    /**
     * Handles only the scanner request. A scanned number is written to the card field, where the
     * watcher filters, limits and groups it; other data from the scan is not read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == MY_SCAN_REQUEST_CODE) {

            if (data != null && data.hasExtra("io.card.payment.scanResult")) {
                val scanResult =
                    data.getParcelableExtra<CreditCard>("io.card.payment.scanResult")

                if (scanResult != null) {
                    requireView().findViewById<EditText>(R.id.cardNumberEditText)
                        .setText(scanResult.cardNumber)
                }
            }
        }
    }

    /**
     * Returns true only when all of these hold: number plus CVV total 19 and pass Luhn (skipped
     * for a stored card), the month is two characters from 01 to 12, the year is two characters,
     * and any visible email is valid. With showErrors it marks failing fields. With checkGoBonus
     * it requests or resets bonuses.
     */
    private fun checkCardDetails(showErrors: Boolean = false, checkGoBonus: Boolean = false): Boolean {
        val cardNumber =
            requireView().findViewById<EditText>(R.id.cardNumberEditText).text.toString()
                .filter { c -> c.isDigit() || c == '*' }
        val cvv =
            requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).text.toString()

        var result: Boolean

        if (cardNumber.length + cvv.length == 19 &&
            (isMasterPass || isLuhnCheckValid(cardNumber))) {
            result = true
        } else {
            result = false
            if (showErrors) {
                // Under 15 characters, or when the lengths fit but the checksum fails, the card
                // number field is tinted; otherwise the CVV is flagged. An error of " " turns on
                // the error state without showing message text.
                if (cardNumber.length < 15 || cardNumber.length + cvv.length == 19) {
                    requireView().findViewById<EditText>(R.id.cardNumberEditText).background.colorFilter =
                        PorterDuffColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.hbColorError),
                            PorterDuff.Mode.SRC_ATOP
                        )
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.cardCvvInputLayout)
                        .error = " "
                }
            }
        }

        val monthVal =
            requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).text.toString()
                .toIntOrNull() ?: 0
        // The year is checked only for length here; its range is enforced while typing.
        if (requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).text.toString().length != 2 ||
            monthVal < 1 || monthVal > 12
        ) {
            result = false
            if (showErrors) {
                requireView().findViewById<TextInputLayout>(R.id.cardMonthInputLayout).error = " "
            }
        }
        if (requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).text.toString().length != 2) {
            result = false
            if (showErrors) {
                requireView().findViewById<TextInputLayout>(R.id.cardYearInputLayout).error = " "
            }
        }

        // The bonus decision comes before the email check, so a valid card and date can load
        // bonuses before any email is entered.
        if (checkGoBonus) {
            if (result) {
                checkGoBonuses()
            } else {
                viewModel.resetGoBonus()
            }
        }

        if (requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).visibility == View.VISIBLE) {
            if (requireView().findViewById<TextInputEditText>(R.id.emailEditText).text.toString().isEmpty()) {
                if (showErrors) {
                    requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).error = " "
                }
                result = false
            } else {
                if (!isValidEmail(
                        requireView().findViewById<TextInputEditText>(R.id.emailEditText).text.toString()
                    )
                ) {
                    if (showErrors) {
                        requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).error =
                            getString(R.string.invalid_email)
                    }
                    result = false
                }
            }
        }

        return result
    }

    private fun clearCardNumberError() {
        requireView().findViewById<EditText>(R.id.cardNumberEditText).background.clearColorFilter()
    }


    /**
     * Configures the scanner to read only the number. Expiry, CVV, postal code and name are not
     * requested, the logo is hidden and manual entry is suppressed.
     */
    private fun openCardScanner() {
        val intent = Intent(requireContext(), CardIOActivity::class.java)
        intent.putExtra("io.card.payment.requireExpiry", false)
        intent.putExtra("io.card.payment.requireCVV", false)
        intent.putExtra("io.card.payment.requirePostalCode", false)
        intent.putExtra("io.card.payment.requireCardholderName", false)
        intent.putExtra("io.card.payment.hideLogo", true)
        intent.putExtra("io.card.payment.suppressManual", true)
        startActivityForResult(intent, MY_SCAN_REQUEST_CODE)
    }

    // Luhn checksum over the card number digits
    private fun isLuhnCheckValid(cardNumber: String): Boolean {
        // Digits are read from the right. Every second one is doubled, with 9 subtracted when the
        // double exceeds 9. For 79927398713 the doubled positions give 2, 7, 6, 4 and 9 (sum 28),
        // the others sum to 42, and 70 ends in 0, so it passes.
        val digits = cardNumber.reversed().map { char -> Character.getNumericValue(char) }
        val luhnDigits = digits.mapIndexed { index, digit ->
            if (index % 2 != 0) {
                (if (digit < 5) digit * 2 else digit * 2 - 9)
            } else {
                digit
            }
        }
        return (luhnDigits.sum() % 10 == 0)
    }

    /**
     * Null or empty text is rejected first; otherwise the whole text must match the platform's
     * email pattern.
     */
    private fun isValidEmail(target: CharSequence?): Boolean {
        return !(TextUtils.isEmpty(target)) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }
}
