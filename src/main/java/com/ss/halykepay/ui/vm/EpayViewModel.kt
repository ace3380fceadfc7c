package com.ss.halykepay.ui.vm

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ss.halykepay.HalykEpaySDK
import com.ss.halykepay.data.api.EpayApi
import com.ss.halykepay.data.model.AuthConfig
import com.ss.halykepay.data.model.ColorScheme
import com.ss.halykepay.data.model.CreditConditionsResponseBody
import com.ss.halykepay.data.model.ErrorResponseBody
import com.ss.halykepay.data.model.GradientColors
import com.ss.halykepay.data.model.HalykBankCardsResponse
import com.ss.halykepay.data.model.Invoice
import com.ss.halykepay.data.model.MasterPass
import com.ss.halykepay.data.model.MasterPassCardData
import com.ss.halykepay.data.model.MasterPassCardDataRequest
import com.ss.halykepay.data.model.PaymentInfo
import com.ss.halykepay.data.model.PaymentMethod
import com.ss.halykepay.data.model.PaymentRequest
import com.ss.halykepay.data.model.PaymentStatus
import com.ss.halykepay.data.model.PublicProfile
import com.ss.halykepay.data.model.RequestP2P
import com.ss.halykepay.data.model.TerminalDetails
import com.ss.halykepay.utils.Event
import com.ss.halykepay.utils.Resource
import com.ss.halykepay.utils.getDeepLinkIntent
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

/**
 * Shared by EpayActivity and all its fragments. Holds the invoice being paid and pays it through
 * the gateway (EpayApi): a token for the merchant's credentials, the merchant's public profile
 * (which the screens are drawn from), the payment or transfer, then its status, polled by handler
 * and runnable until the gateway has decided.
 *
 * The fragments read some values both as fields and through get…() functions, hence the @JvmField
 * fields beside their getters.
 */
class EpayViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var authConfig: AuthConfig
    private lateinit var api: EpayApi
    private var token: String? = null
    private var paymentId: String? = null

    /** Set once the gateway has answered for the merchant's profile; null when it had none. */
    val publicProfileLiveData = MutableLiveData<PublicProfile?>()

    /** The merchant's public profile (look and payment options); null until it has arrived. */
    val publicProfile: PublicProfile?
        get() = publicProfileLiveData.value
    private val colorScheme
        get() = publicProfile?.assets?.color_scheme ?: ColorScheme(null, null, null, null, null)

    @JvmField var invoice: Invoice = Invoice()
    @JvmField var amount: Double = 0.0
    @JvmField var currency: String = ""
    @JvmField var invoiceId: String = ""
    @JvmField var description: String? = null
    @JvmField var merchantName: String? = null
    @JvmField var buttonColor: String = colorScheme.buttons!!
    @JvmField var textColor: String = colorScheme.text!!
    val cardTextColor: String get() = colorScheme.card_text!!
    val bgColors: GradientColors get() = Gson().fromJson(colorScheme.bg, GradientColors::class.java)
    val cardColors: GradientColors get() = Gson().fromJson(colorScheme.card_bg, GradientColors::class.java)
    val logoUrl: String? get() = publicProfile?.assets?.logo_url
    var merchantId: String = ""
    var homebankToken: String? = null
    var isP2P = false
    var isAFT = false
    var isOCT = false
    /** A recurrent invoice's payment offers an autopayment until it is subscribed. */
    var isAutopaymentAvailable = false
    var autoPaymentFrequency: Invoice.AutoPaymentFrequency? = null
    var halykBankCards: List<HalykBankCardsResponse>? = null

    val paymentsLiveData = MutableLiveData<List<PaymentMethod>>()
    val hbCardsLiveData = MutableLiveData<List<HalykBankCardsResponse>>()
    @JvmField val qrScanStatusLiveData = MutableLiveData<String>()
    @JvmField val isHBIntentExistLiveData = MutableLiveData<Boolean>()
    val creditConditionsLiveData = MutableLiveData<List<CreditConditionsResponseBody>>()
    val terminalDetailsLiveData = MutableLiveData<TerminalDetails>()
    val goBonusLiveData = MutableLiveData<Double>()
    val masterPassCardDataLiveData = MutableLiveData<MasterPassCardData>()
    /** The payment's outcome: its status when approved, otherwise the gateway's message. */
    val paymentStatusLiveData = MutableLiveData<Event<Resource<PaymentStatus>>>()

    val handler = Handler(Looper.getMainLooper())
    val runnable = Runnable { checkPaymentStatus() }
    private val qrScanStatusRunnable = Runnable { checkQrScanStatus() }

    fun init(authConfig: AuthConfig, invoice: Invoice) {
        this.authConfig = authConfig
        this.invoice = invoice
        amount = invoice.amount
        currency = invoice.currency
        invoiceId = invoice.id
        description = invoice.description
        homebankToken = invoice.homebankToken
        isP2P = invoice.isP2P
        isAFT = invoice.isAFT
        isOCT = invoice.isOCT
        autoPaymentFrequency = invoice.autoPaymentFrequency
        isAutopaymentAvailable = invoice.isRecurrent
        merchantId = authConfig.merchantId
        merchantName = authConfig.merchantName
        terminalDetailsLiveData.value = TerminalDetails(authConfig.merchantId, TerminalDetails.Shop(authConfig.merchantName))
        isHBIntentExistLiveData.value = getDeepLinkIntent(HOMEBANK_APPLICATIONS_URL, getApplication()) != null
        api = EpayApi.create(HalykEpaySDK.buildType)
        loadPublicProfile()
    }

    /** Without a profile (the gateway failed to send it) the screens keep the default look. */
    private fun loadPublicProfile() {
        viewModelScope.launch {
            val profile = try {
                api.publicProfile(authorization(), merchantId)
            } catch (e: HttpException) {
                null
            } catch (e: IOException) {
                null
            }
            val scheme = profile?.assets?.color_scheme ?: colorScheme
            buttonColor = scheme.buttons!!
            textColor = scheme.text!!
            publicProfileLiveData.value = profile
        }
    }

    fun getInvoice(): Invoice = invoice
    fun getAmount(): Double = amount
    fun getCurrency(): String = currency
    fun getInvoiceId(): String = invoiceId
    fun getDescription(): String? = description
    fun getMerchantName(): String? = merchantName
    fun getButtonColor(): String = buttonColor
    fun getTextColor(): String = textColor
    fun getQrScanStatusLiveData(): LiveData<String> = qrScanStatusLiveData
    fun isHBIntentExistLiveData(): LiveData<Boolean> = isHBIntentExistLiveData

    fun isHalykID() = publicProfile?.assets?.payment_view_settings?.byHalykID == true
    fun isAdditionalInfo() = publicProfile?.assets?.payment_view_settings?.additionalInfo == true
    fun isAttemptsInfo() = publicProfile?.assets?.payment_view_settings?.attemptsInfo == true

    /**
     * The methods the profile's settings switch on; the card unless switched off, Halyk ID only for
     * a payer with Homebank cards.
     */
    fun getPayments(hasCards: Boolean = false) {
        val settings = publicProfile?.assets?.payment_view_settings
        paymentsLiveData.value = listOfNotNull(
            PaymentMethod(PaymentMethod.Type.DEFAULT).takeIf { settings?.byCard != false },
            PaymentMethod(PaymentMethod.Type.INSTALLMENT_PAY).takeIf { settings?.byPayByHBCredit == true },
            PaymentMethod(PaymentMethod.Type.SAMSUNG_PAY).takeIf { settings?.bySamsungPay == true },
            PaymentMethod(PaymentMethod.Type.QR).takeIf { settings?.byQR == true },
            PaymentMethod(PaymentMethod.Type.HALYK_ID).takeIf { settings?.byHalykID == true && hasCards },
            PaymentMethod(PaymentMethod.Type.GOOGLE_PAY).takeIf { settings?.byGooglePay == true },
        )
        if (settings?.byPayByHBCredit == true) getCreditConditions()
    }

    /**
     * The instalment terms of the shop; the payer applies by the QR code, whose scan is followed
     * until the waiting screen sees a decision (cancelStatusPending).
     */
    private fun getCreditConditions() {
        call {
            creditConditionsLiveData.value = api.creditConditions(authorization(), merchantId)
            handler.post(qrScanStatusRunnable)
        }
    }

    private fun checkQrScanStatus() {
        call {
            qrScanStatusLiveData.value = api.qrScanStatus(authorization(), invoiceId)
            handler.postDelayed(qrScanStatusRunnable, STATUS_POLL_MILLIS)
        }
    }

    /** The payer's cards in Homebank, for the invoice's Homebank token. */
    fun getHBCards() {
        call { hbCardsLiveData.value = api.homebankCards(authorization(), homebankToken!!) }
    }

    /** With masterPass, the card is the one its wallet holds (the form's hpan is empty). */
    fun makePayment(paymentInfo: PaymentInfo, masterPass: MasterPass? = null) {
        call(::fail) {
            val payment = api.pay(
                authorization(),
                PaymentRequest(
                    invoiceId, amount, currency, merchantId, description, paymentInfo.email, paymentInfo.name,
                    paymentInfo.hpan, paymentInfo.expDate, paymentInfo.cvc, paymentInfo.cardSave,
                    paymentInfo.goBonus, invoice.postLink, invoice.failurePostLink, masterPass?.token, masterPass?.session
                )
            )
            paymentId = payment.id
            handler.post(runnable)
        }
    }

    fun makeMasterPassPayment(paymentInfo: PaymentInfo, email: String) = makePayment(paymentInfo.copy(email = email), invoice.masterPass)

    /** The card the invoice's MasterPass wallet holds for this payment. */
    fun getMasterPassCardData() {
        val masterPass = invoice.masterPass ?: return
        call {
            val request = MasterPassCardDataRequest(
                masterPass.token, amount.toInt(), masterPass.merchantName, masterPass.session, currency, invoiceId
            )
            val card = api.masterPassCardData(authorization(), request)
            if (card.Success) masterPassCardDataLiveData.value = card
        }
    }

    /** The card's Go!bonus balance, where the merchant's profile offers Go!bonuses. */
    fun requestGoBonus(paymentInfo: PaymentInfo) {
        if (publicProfile?.assets?.payment_view_settings?.byGoBonuses != true) return resetGoBonus()
        call { goBonusLiveData.value = api.goBonus(authorization(), paymentInfo) }
    }

    /** No bonus: 0 (the card form's observer takes no null). */
    fun resetGoBonus() {
        goBonusLiveData.value = 0.0
    }

    /** The transfer's outcome follows as a payment's does. */
    fun chdebitTransfer(request: RequestP2P) {
        call(::fail) {
            paymentId = api.transfer(authorization(), request).id
            handler.post(runnable)
        }
    }

    /** Subscribes the approved payment to pay again at the invoice's frequency, then shows it again. */
    fun subscribeToAutoPayment(id: String) {
        call(::fail) {
            val payment = api.subscribeToAutoPayment(authorization(), id, autoPaymentFrequency?.value)
            isAutopaymentAvailable = false
            paymentStatusLiveData.value = Event(Resource(payment))
        }
    }

    fun cancelStatusPending() {
        handler.removeCallbacks(runnable)
        handler.removeCallbacks(qrScanStatusRunnable)
    }

    private fun checkPaymentStatus() {
        val id = paymentId ?: return
        call(::fail) {
            val payment = api.status(authorization(), id)
            when (payment.status) {
                PaymentStatus.NEW -> handler.postDelayed(runnable, STATUS_POLL_MILLIS)
                PaymentStatus.APPROVED -> paymentStatusLiveData.value = Event(Resource(payment))
                else -> paymentStatusLiveData.value = Event(Resource(null, payment.message))
            }
        }
    }

    /** "Bearer <token>", asking the gateway for the token the first time. */
    private suspend fun authorization(): String {
        val accessToken = token
            ?: api.token("client_credentials", authConfig.clientId, authConfig.clientSecret, authConfig.merchantId)
                .accessToken.also { token = it }
        return "Bearer $accessToken"
    }

    /** A gateway call; by default its failure leaves the screen as it is. */
    private fun call(onError: (Exception) -> Unit = { it.printStackTrace() }, block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: HttpException) {
                onError(e)
            } catch (e: IOException) {
                onError(e)
            }
        }
    }

    override fun onCleared() {
        handler.removeCallbacks(qrScanStatusRunnable)
    }

    private fun fail(e: Exception) {
        val message = (e as? HttpException)?.response()?.errorBody()?.string()
            ?.let { Gson().fromJson(it, ErrorResponseBody::class.java)?.message }
        paymentStatusLiveData.value = Event(Resource(null, message ?: e.message))
    }

    companion object {
        private const val HOMEBANK_APPLICATIONS_URL = "https://homebank.kz/cabinet/application"
        private const val STATUS_POLL_MILLIS = 2000L
    }
}
