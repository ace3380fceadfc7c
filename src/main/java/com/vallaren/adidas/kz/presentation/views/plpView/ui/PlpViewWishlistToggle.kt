/*
 * Toggles the left-hand product's wishlist state, logging a PLP content interaction on every call
 * before launching the add or remove in the supplied coroutine scope.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui

import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.presentation.views.plpView.PlpViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlpViewWishlistToggle(
   private val plpViewModel: PlpViewModel,
   private val coroutineScope: CoroutineScope,
   private val leftProduct: ProductItemEntity,
) {

   operator fun invoke(isFavorite: Boolean) {
      plpViewModel.analytics.sendPLPContentInteraction()
      // isFavorite is the current state, so true means remove and false means send the add event,
      // then add.
      if (isFavorite) coroutineScope.launch {
         plpViewModel.removeItemFromWishlist(
            leftProduct?.id ?: 0
         )
      }
      else coroutineScope.launch {
         //PUSH WishlistAdd EVENT
         plpViewModel.wishlistAnalytics.sendWishlistAdd(leftProduct)

         plpViewModel.addItemToWishlist(
            leftProduct?.id ?: 0
         )
      }
   }

}
