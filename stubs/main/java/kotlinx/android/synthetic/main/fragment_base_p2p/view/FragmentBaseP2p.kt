// Stand-in for the file the Kotlin Android Extensions plugin (Gradle-only, gone from Kotlin 1.8 on)
// makes from res/layout/fragment_base_p2p.xml: one View property a view id, found with findViewById,
// typed as in FragmentBaseP2pBinding (the card-type logos come from the layout's two includes).
package kotlinx.android.synthetic.main.fragment_base_p2p.view

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ss.halykepay.R

/**
 * Each getter declares a non-null type, so a view that lacks the id fails with a
 * NullPointerException when the property is read. The plugin's synthetic properties have platform
 * types and give null instead.
 */
val View.viewRoot: ConstraintLayout get() = findViewById(R.id.viewRoot)
val View.imageViewLogo: ImageView get() = findViewById(R.id.imageViewLogo)
val View.textViewTitleFillCard: TextView get() = findViewById(R.id.textViewTitleFillCard)
val View.cardConstraintLayout: ConstraintLayout get() = findViewById(R.id.cardConstraintLayout)
val View.cardNumberEditText: EditText get() = findViewById(R.id.cardNumberEditText)
val View.cardMonthInputLayout: TextInputLayout get() = findViewById(R.id.cardMonthInputLayout)
val View.cardMonthEditText: TextInputEditText get() = findViewById(R.id.cardMonthEditText)
val View.cardYearInputLayout: TextInputLayout get() = findViewById(R.id.cardYearInputLayout)
val View.cardYearEditText: TextInputEditText get() = findViewById(R.id.cardYearEditText)
val View.cardCvvInputLayout: TextInputLayout get() = findViewById(R.id.cardCvvInputLayout)
val View.cardCvvEditText: TextInputEditText get() = findViewById(R.id.cardCvvEditText)
val View.cardClientNameInputLayout: TextInputLayout get() = findViewById(R.id.cardClientNameInputLayout)
val View.cardClientNameEditText: TextInputEditText get() = findViewById(R.id.cardClientNameEditText)
val View.checkBoxSaveSender: CheckBox get() = findViewById(R.id.checkBoxSaveSender)
val View.checkBoxSaveReceiver: CheckBox get() = findViewById(R.id.checkBoxSaveReceiver)
val View.layoutSecond: ConstraintLayout get() = findViewById(R.id.layoutSecond)
val View.cardNumberReceiverEditText: EditText get() = findViewById(R.id.cardNumberReceiverEditText)
val View.emailInputLayout: TextInputLayout get() = findViewById(R.id.emailInputLayout)
val View.emailEditText: TextInputEditText get() = findViewById(R.id.emailEditText)
val View.phoneInputLayout: TextInputLayout get() = findViewById(R.id.phoneInputLayout)
val View.phoneEditText: TextInputEditText get() = findViewById(R.id.phoneEditText)
val View.payButtonTextView: TextView get() = findViewById(R.id.payButtonTextView)
val View.cancelButtonTextView: TextView get() = findViewById(R.id.cancelButtonTextView)
val View.textViewAmountTitle: TextView get() = findViewById(R.id.textViewAmountTitle)
val View.textViewAmount: TextView get() = findViewById(R.id.textViewAmount)
val View.layoutAmount: LinearLayout get() = findViewById(R.id.layoutAmount)
val View.cvvInfoView: View get() = findViewById(R.id.cvvInfoView)
val View.cardScannerBtnImageView: ImageView get() = findViewById(R.id.cardScannerBtnImageView)
val View.cardScannerReceiverBtnImageView: ImageView get() = findViewById(R.id.cardScannerReceiverBtnImageView)
val View.imageViewBottomArrow: ImageView get() = findViewById(R.id.imageViewBottomArrow)
val View.imageViewCardTypeMC: ImageView get() = findViewById(R.id.imageViewCardTypeMC)
val View.imageViewCardTypeUP: ImageView get() = findViewById(R.id.imageViewCardTypeUP)
val View.imageViewCardTypeVisa: ImageView get() = findViewById(R.id.imageViewCardTypeVisa)
val View.imageViewReceiverCardTypeMC: ImageView get() = findViewById(R.id.imageViewReceiverCardTypeMC)
val View.imageViewReceiverCardTypeUP: ImageView get() = findViewById(R.id.imageViewReceiverCardTypeUP)
val View.imageViewReceiverCardTypeVisa: ImageView get() = findViewById(R.id.imageViewReceiverCardTypeVisa)
