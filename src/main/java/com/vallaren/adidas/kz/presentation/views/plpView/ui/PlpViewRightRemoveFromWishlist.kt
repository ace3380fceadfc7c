/*
 * Removes the right-hand product from the wishlist when invoked; unlike the add action, no
 * wishlist analytics event is sent here.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui

import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.presentation.views.plpView.PlpViewModel

class PlpViewRightRemoveFromWishlist(
   private val plpViewModel: PlpViewModel,
   private val rightProduct: ProductItemEntity
) {

   suspend operator fun invoke() {
      plpViewModel.removeItemFromWishlist(rightProduct?.id ?: 0)
   }

}
