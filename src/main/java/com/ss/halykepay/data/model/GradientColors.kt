package com.ss.halykepay.data.model

/**
 * A two-colour gradient as ColorScheme.bg and ColorScheme.card_bg hold it in JSON, e.g.
 * {"color1":"#FFFFFF","color2":"#FFFFFF","gradient":"#FFFFFF"}.
 */
data class GradientColors(
    val color1: String,
    val color2: String,
    val gradient: String?
)
