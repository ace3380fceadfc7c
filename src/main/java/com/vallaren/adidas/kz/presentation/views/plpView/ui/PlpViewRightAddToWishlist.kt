/*
 * Adds the right-hand product to the wishlist when invoked, sending the wishlist-add analytics
 * event before the add request.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui

import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.presentation.views.plpView.PlpViewModel

class PlpViewRightAddToWishlist(
   private val plpViewModel: PlpViewModel,
   private val rightProduct: ProductItemEntity
) {

   suspend operator fun invoke() {
      //PUSH WishlistAdd EVENT
      plpViewModel.wishlistAnalytics.sendWishlistAdd(rightProduct)
      // If the id is null, 0 is sent instead.
      plpViewModel.addItemToWishlist(rightProduct?.id ?: 0)
   }

}
