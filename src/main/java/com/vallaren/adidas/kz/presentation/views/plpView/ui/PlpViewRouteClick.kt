/*
 * Logs a PLP content interaction, then forwards the clicked url and optional name to the supplied
 * route callback.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui

import com.vallaren.adidas.kz.presentation.views.plpView.PlpViewModel

class PlpViewRouteClick(
   private val plpViewModel: PlpViewModel,
   private val onRouteClick: (String, String?) -> Unit
) {

   operator fun invoke(url: String, name: String?) {
      plpViewModel.analytics.sendPLPContentInteraction()
      onRouteClick(url, name)
   }
}
