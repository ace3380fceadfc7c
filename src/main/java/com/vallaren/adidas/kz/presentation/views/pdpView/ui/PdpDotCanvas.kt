/*
 * Supplies a draw lambda for a Compose Canvas, with the dot's colour and size taken from
 * PdpViewConstants.
 */
package com.vallaren.adidas.kz.presentation.views.pdpView.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

// Draws a single round dot at the canvas origin
internal object PdpDotCanvas : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        canvas.drawPoints(
            points = listOf(Offset(0f, 0f)),
            pointMode = PointMode.Points,
            color = PdpViewConstants.colorDot,
            strokeWidth = with(canvas) { PdpViewConstants.widthDot.toPx() },
            cap = StrokeCap.Round
        )
    }
}
