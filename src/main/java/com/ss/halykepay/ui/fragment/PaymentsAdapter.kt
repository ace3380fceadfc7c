/*
 * Holds the methods, the colour and the callback in fields. setItems and setButtonColor redraw
 * every cell, while setOnClick needs no redraw. Each cell's listener reads the callback only when
 * tapped, so a callback set after binding still applies.
 */
package com.ss.halykepay.ui.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ss.halykepay.R
import com.ss.halykepay.data.model.PaymentMethod

/**
 * The payment-method grid: one titled cell a method, tinted with the button colour; a tap hands the
 * method to the click callback.
 */
class PaymentsAdapter : RecyclerView.Adapter<PaymentsAdapter.ViewHolder>() {

    private var items: List<PaymentMethod> = emptyList()
    /**
     * Null until setButtonColor is called; until then the titles keep the layout's own text
     * colour.
     */
    private var buttonColor: String? = null
    /**
     * A no-op default, so a tap before setOnClick does nothing.
     */
    private var onClick: (PaymentMethod) -> Unit = {}

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun setItems(items: List<PaymentMethod>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setButtonColor(color: String) {
        buttonColor = color
        notifyDataSetChanged()
    }

    fun setOnClick(onClick: (PaymentMethod) -> Unit) {
        this.onClick = onClick
    }

    /**
     * The parent supplies layout params, but attaching is left to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.hb_item_payment_method, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val title = holder.itemView.findViewById<TextView>(R.id.paymentMethodTitleTextView)
        // The when must cover every Type, so adding a method type will not compile until it gets a
        // title here.
        title.setText(
            when (item.type) {
                PaymentMethod.Type.DEFAULT -> R.string.payment_method_card
                PaymentMethod.Type.INSTALLMENT_PAY -> R.string.payment_method_installment
                PaymentMethod.Type.SAMSUNG_PAY -> R.string.payment_method_samsung_pay
                PaymentMethod.Type.QR -> R.string.payment_method_qr
                PaymentMethod.Type.HALYK_ID -> R.string.payment_method_halyk_id
                PaymentMethod.Type.GOOGLE_PAY -> R.string.payment_method_google_pay
            }
        )
        // parseColor takes forms such as "#FFFFFF" or "#80FFFFFF"; any other string throws
        // IllegalArgumentException during binding.
        buttonColor?.let { title.setTextColor(Color.parseColor(it)) }
        // Set again on each bind because holders are recycled; otherwise a reused cell would
        // report the method it showed before.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
