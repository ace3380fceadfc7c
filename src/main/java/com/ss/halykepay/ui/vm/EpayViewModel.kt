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
import com.ss.halykepay.data.model.MasterPassCardData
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
 * Shared by EpayActivity and all its fragments. Holds the invoice being paid and pays it by card
 * through the gateway (EpayApi): a token for the merchant's credentials, the payment, then its
 * status, polled by handler and runnable until the gateway has decided.
 *
 * The fragments read some values both as fields and through get…() functions, hence the @JvmField
 * fields beside their getters.
 */
class EpayViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var authConfig: AuthConfig
    private lateinit var api: EpayApi
    private var token: String? = null
    private var paymentId: String? = null

    /**
     * The merchant's public profile (look and payment options). The gateway client has no endpoint
     * for it, so it stays null: the default colour scheme applies and the card is the one method.
     */
    val publicProfile: PublicProfile? = null
    private val colorScheme = publicProfile?.assets?.color_scheme ?: ColorScheme(null, null, null, null, null)

    @JvmField var invoice: Invoice = Invoice()
    @JvmField var amount: Double = 0.0
    @JvmField var currency: String = ""
    @JvmField var invoiceId: String = ""
    @JvmField var description: String? = null
    @JvmField var merchantName: String? = null
    @JvmField val buttonColor: String = colorScheme.buttons!!
    @JvmField val textColor: String = colorScheme.text!!
    val cardTextColor: String = colorScheme.card_text!!
    val bgColors: GradientColors = Gson().fromJson(colorScheme.bg, GradientColors::class.java)
    val cardColors: GradientColors = Gson().fromJson(colorScheme.card_bg, GradientColors::class.java)
    val logoUrl: String? = publicProfile?.assets?.logo_url
    var merchantId: String = ""
    var homebankToken: String? = null
    var isP2P = false
    var isAFT = false
    var isOCT = false
    /** The gateway client has no subscription endpoint, so no autopayment is offered. */
    val isAutopaymentAvailable = false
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
        merchantId = authConfig.merchantId
        merchantName = authConfig.merchantName
        terminalDetailsLiveData.value = TerminalDetails(authConfig.merchantId, TerminalDetails.Shop(authConfig.merchantName))
        isHBIntentExistLiveData.value = getDeepLinkIntent(HOMEBANK_APPLICATIONS_URL, getApplication()) != null
        api = EpayApi.create(HalykEpaySDK.buildType)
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
    }

    /** The gateway client has no Homebank cards endpoint: the payer has no cards there. */
    fun getHBCards() {
        hbCardsLiveData.value = emptyList()
    }

    fun makePayment(paymentInfo: PaymentInfo) {
        viewModelScope.launch {
            try {
                val payment = api.pay(
                    authorization(),
                    PaymentRequest(
                        invoiceId, amount, currency, merchantId, description, paymentInfo.email, paymentInfo.name,
                        paymentInfo.hpan, paymentInfo.expDate, paymentInfo.cvc, paymentInfo.cardSave,
                        invoice.postLink, invoice.failurePostLink
                    )
                )
                paymentId = payment.id
                handler.post(runnable)
            } catch (e: HttpException) {
                fail(e)
            } catch (e: IOException) {
                fail(e)
            }
        }
    }

    fun makeMasterPassPayment(paymentInfo: PaymentInfo, email: String) = makePayment(paymentInfo.copy(email = email))

    /** The gateway client has no MasterPass endpoint: no wallet card arrives. */
    fun getMasterPassCardData() {}

    /** The gateway client has no bonus endpoint: no bonus is offered. */
    fun requestGoBonus(paymentInfo: PaymentInfo) = resetGoBonus()

    /** No bonus: 0 (the card form's observer takes no null). */
    fun resetGoBonus() {
        goBonusLiveData.value = 0.0
    }

    /** The gateway client has no transfer endpoint: a transfer fails. */
    fun chdebitTransfer(request: RequestP2P) {
        paymentStatusLiveData.value = Event(Resource(null))
    }

    /** The gateway client has no subscription endpoint (see isAutopaymentAvailable). */
    fun subscribeToAutoPayment(id: String) {}

    fun cancelStatusPending() {
        handler.removeCallbacks(runnable)
    }

    private fun checkPaymentStatus() {
        val id = paymentId ?: return
        viewModelScope.launch {
            try {
                val payment = api.status(authorization(), id)
                when (payment.status) {
                    PaymentStatus.NEW -> handler.postDelayed(runnable, STATUS_POLL_MILLIS)
                    PaymentStatus.APPROVED -> paymentStatusLiveData.value = Event(Resource(payment))
                    else -> paymentStatusLiveData.value = Event(Resource(null, payment.message))
                }
            } catch (e: HttpException) {
                fail(e)
            } catch (e: IOException) {
                fail(e)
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
