/*
 * Mutable holder for an activity's request code, result code and returned Intent.
 */
package com.vallaren.adidas.kz.presentation.compositionLocals

import android.content.Intent

data class ActivityResult(
    var requestCode: Int = 0,
    var resultCode: Int = 0,
    var data: Intent? = null
)
