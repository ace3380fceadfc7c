/*
 * Draws a horizontal segmented control, with one segment per CreditConditionsResponseBody labelled
 * by its monthCount. chosenItem holds the selected index. A tap stores the new position, reports
 * the item through onItemClicked and rebinds every row, which lets the previously selected segment
 * redraw as inactive. Callers set buttonColor and textColor before binding. The selected segment
 * is filled with the button colour and uses textColor for its label; the other segments are only
 * outlined and use buttonColor for their labels.
 */
package com.ss.halykepay.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.ss.halykepay.R
import com.ss.halykepay.data.model.CreditConditionsResponseBody

/**
 * context must be an AppCompatActivity, because bind casts it to read the window metrics.
 */
class SegmentControllerAdapter(
    private val context: Context,
    private val onItemClicked: (CreditConditionsResponseBody) -> Unit,
) : RecyclerView.Adapter<SegmentControllerAdapter.ViewHolder>() {

    private var list: ArrayList<CreditConditionsResponseBody> = ArrayList()
    /**
     * Starts at 0, so the first segment appears selected; loadList does not reset it.
     */
    private var chosenItem: Int = 0

    var buttonColor: String? = null
    var textColor: String? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(
            item: CreditConditionsResponseBody,
            position: Int,
            onItemClicked: (CreditConditionsResponseBody) -> Unit,
        ) {
            // Sets the label colour only when the matching colour string is non-null, and records
            // whether this row is the selected one.
            val isActive: Boolean = if (chosenItem == position) {
                textColor?.let { itemView.findViewById<TextView>(R.id.text_item_segment_control).setTextColor(Color.parseColor(it)) }
                true
            } else {
                buttonColor?.let { itemView.findViewById<TextView>(R.id.text_item_segment_control).setTextColor(Color.parseColor(it)) }
                false
            }
            customizeSegmentedButton(
                Color.parseColor(buttonColor),
                itemView.findViewById<LinearLayout>(R.id.layoutRoot),
                R.drawable.hb_bg_seg_con_item_selected,
                isActive
            )

            val metrics = DisplayMetrics()
            (context as AppCompatActivity).windowManager.defaultDisplay.getMetrics(metrics)

            // Each segment takes an equal share of the screen width minus 32dp of margins
            val spaces = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                32f,
                (context as AppCompatActivity).resources.displayMetrics
            )
            // Example: with widthPixels 1080 and a density of 2, spaces is 64, so three segments
            // each get (1080 - 64) / 3 = 338.67, which is truncated to 338 px.
            itemView.findViewById<TextView>(R.id.text_item_segment_control).layoutParams.width =
                ((metrics.widthPixels - spaces) / list.size).toInt()
            itemView.findViewById<TextView>(R.id.text_item_segment_control).text =
                item.monthCount.toString()

            // position is captured at bind time and reused when the row is tapped.
            itemView.setOnClickListener {
                chosenItem = position
                onItemClicked(item)
                // Rebinding every row is what repaints both the old and the new selection.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Replaces the whole contents with productList and then redraws every segment.
     */
    internal fun loadList(productList: List<CreditConditionsResponseBody>) {
        list.clear()
        list.addAll(productList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder =
        ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.hb_segment_control_item, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binds nothing while the list is empty.
        if (list.isNotEmpty()) holder.bind(list[position], position, onItemClicked)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Applies the selected-item background, then sets a 2 px stroke in buttonColor and, depending
     * on isActive, either a solid buttonColor fill or a different fill pair.
     */
    private fun customizeSegmentedButton(
        buttonColor: Int,
        btn: View,
        selected: Int,
        isActive: Boolean,
    ) {
        btn.setBackgroundResource(selected)
        val shape = btn.background as GradientDrawable
        // mutate gives this view its own drawable state, so changing the stroke and colours does
        // not alter other views built from the same resource.
        shape.mutate()
        shape.setStroke(2, buttonColor)
        if (isActive)
            shape.colors = intArrayOf(buttonColor, buttonColor)
        else
            shape.colors = intArrayOf(Color.parseColor("#00000000"), Color.parseColor("#00000000"))
    }
}
