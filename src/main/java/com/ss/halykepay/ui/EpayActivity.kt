/*
 * Starts the payment screens from the intent's auth config and invoice. It sets the invoice
 * language as the locale and initialises the shared view model with both objects. It installs the
 * navigation graph once the merchant profile LiveData emits, and on destroy it cancels the view
 * model's pending runnable.
 */
package com.ss.halykepay.ui

import android.content.res.Configuration
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment

import com.ss.halykepay.R
import com.ss.halykepay.data.model.AuthConfig
import com.ss.halykepay.data.model.Invoice
import com.ss.halykepay.ui.vm.EpayViewModel

import java.util.Locale

internal class EpayActivity : AppCompatActivity() {

  private lateinit var viewModel: EpayViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.hb_activity_epay)
    // A missing or wrong-typed extra becomes null through as?, and then the view model is never
    // initialised here.
    val authConfig = intent.getSerializableExtra("auth_config") as? AuthConfig
    val invoice = intent.getSerializableExtra("invoice") as? Invoice
    invoice?.language?.let { setLocale(it.value) }

    viewModel = ViewModelProviders.of(this).get(EpayViewModel::class.java)

    if (authConfig != null && invoice != null) {
      viewModel.init(authConfig, invoice)
    }
    // The screens are drawn from the merchant's profile, so they start once it has arrived: a
    // transfer invoice's card form, or the payment screen.
    viewModel.publicProfileLiveData.observe(this) {
      val navController = (supportFragmentManager.findFragmentById(R.id.epayNavHost) as NavHostFragment).navController
      navController.graph = navController.navInflater.inflate(R.navigation.hb_nav_graph).apply {
        // Any of the three transfer flags makes the card form the start screen; otherwise the
        // graph's own start destination stays.
        if (viewModel.isP2P || viewModel.isAFT || viewModel.isOCT) setStartDestination(R.id.aftFragment)
      }
    }
  }

  private fun setLocale(langCode: String) {
    val locale = Locale(langCode)
    Locale.setDefault(locale)
    val config = Configuration()
    config.setLocale(locale)
    resources.updateConfiguration(config, resources.displayMetrics)
  }

  override fun onDestroy() {
    // This runs on every destroy, rotation included, even though the view model may outlive the
    // activity.
    viewModel.handler.removeCallbacks(viewModel.runnable)
    super.onDestroy()
  }
}
