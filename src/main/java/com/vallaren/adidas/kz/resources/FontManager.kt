/*
 * Holds one single-font FontFamily per bundled font file. Each is built once, on first access to
 * the object, and shared by every text that uses it. Since each family contains only one Font, a
 * request for another weight or style cannot pick a different file. Compose may instead synthesise
 * that weight or style from the one file.
 */
package com.vallaren.adidas.kz.resources

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.vallaren.adidas.kz.R

/**
 * The app's font families, one per file in res/font.
 */
object FontManager {
    val ADIHAUS_DIN_BOLD = FontFamily(Font(R.font.adihaus_din_bold))
    val ADIHAUS_DIN_REGULAR = FontFamily(Font(R.font.adihaus_din_regular))
    val ADIHAUS_DIN_MEDIUM = FontFamily(Font(R.font.adihaus_din_medium))
    val ADIHAUS_DIN_ITALIC = FontFamily(Font(R.font.adihaus_din_italic))
    val ADIHAUS_DIN_MEDIUM_ITALIC = FontFamily(Font(R.font.adihaus_din_medium_italic))
    val ADIHAUS_DIN_BOLD_ITALIC = FontFamily(Font(R.font.adihaus_din_bold_italic))
    /**
     * The CN families load their own files rather than deriving from the families above.
     */
    val ADIHAUS_DIN_CN_ITALIC = FontFamily(Font(R.font.adihaus_din_cn_italic))
    val ADIHAUS_DIN_CN_MEDIUM_ITALIC = FontFamily(Font(R.font.adihaus_din_cn_medium_italic))
    val ADIHAUS_DIN_CN_BOLD_ITALIC = FontFamily(Font(R.font.adihaus_din_cn_bold_italic))
    val ADINEUE_PROC_CYR_BOLD_WEB = FontFamily(Font(R.font.adineue_proc_cyr_bold_web))
}
