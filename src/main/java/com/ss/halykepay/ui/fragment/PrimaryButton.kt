package com.ss.halykepay.ui.fragment

import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import com.ss.halykepay.R

/**
 * Gives the button the primary background, tinted with the colour.
 */
fun customizePrimaryButton(view: TextView, color: Int) {
    val background = DrawableCompat.wrap(AppCompatResources.getDrawable(view.context, R.drawable.hb_bg_btn_primary)!!)
    DrawableCompat.setTint(background, color)
    view.background = background
}
