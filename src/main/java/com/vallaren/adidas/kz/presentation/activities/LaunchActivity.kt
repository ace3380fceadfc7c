/*
 * Serves only as an entry point that immediately opens MainActivity.
 */
package com.vallaren.adidas.kz.presentation.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity

class LaunchActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes this activity, so Back from MainActivity does not return to it.
        finish()
    }

}
