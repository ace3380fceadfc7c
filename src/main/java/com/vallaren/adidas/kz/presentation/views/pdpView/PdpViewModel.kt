/*
 * Holds the state of a product detail screen: it loads one product by URL, publishes it as
 * LiveData along with the chosen color index, the chosen size index and the full-size image URLs,
 * and adds a chosen size to the basket. updateData is the entry point and starts both the wishlist
 * fetch and fetchProduct. fetchProduct calls the use case on the IO dispatcher and then sets all
 * LiveData on the main thread. After that it moves the screen out of LOADING, or follows a
 * redirect by calling updateData again. Cart requests go through addOrderPosition, which sends
 * analytics and then calls the caller's callbacks.
 */
package com.vallaren.adidas.kz.presentation.views.pdpView

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.analytics.CartAnalytics
import com.vallaren.adidas.kz.analytics.PdpAnalytics
import com.vallaren.adidas.kz.analytics.WishListAnalytics
import com.vallaren.adidas.kz.common.StatusCode
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.domain.usecases.catalog.FetchProductParams
import com.vallaren.adidas.kz.domain.usecases.catalog.FetchProductUseCase
import com.vallaren.adidas.kz.domain.usecases.order.AddOrderPositionUseCase
import com.vallaren.adidas.kz.domain.usecases.order.OrderPositionParams
import com.vallaren.adidas.kz.domain.usecases.wishlist.AddItemWishListUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishListUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishlistIdsUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.RemoveItemWishListUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.ProductListViewModel
import com.vallaren.adidas.kz.presentation.views.pdpView.ui.PdpViewConstants
import com.vallaren.adidas.kz.support.helpers.MediaHelper
import com.vallaren.adidas.kz.support.states.ScreenState

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PdpViewModel @Inject constructor(
   application: Application,
   private val fetchProductUseCase: FetchProductUseCase,
   private val addOrderPositionUseCase: AddOrderPositionUseCase,
   fetchWishlistUseCase: FetchWishListUseCase,
   addItemWishlistUseCase: AddItemWishListUseCase,
   removeItemWishListUseCase: RemoveItemWishListUseCase,
   fetchWishlistIdsUseCase: FetchWishlistIdsUseCase,
   wishlistAnalytics: WishListAnalytics,
   val analytics: PdpAnalytics,
   val cartAnalytics: CartAnalytics,
) : ProductListViewModel(
   application,
   fetchWishlistUseCase,
   addItemWishlistUseCase,
   removeItemWishListUseCase,
   fetchWishlistIdsUseCase,
   wishlistAnalytics
) {
   /**
    * Size lists longer than this start on the middle size. For example, 5 sizes give 5 / 2 = 2,
    * the third size, while 1 size gives index 0.
    */
   val MIN_ELEMENT_FOR_CENTER = 1
   /**
    * This is the last accepted URL. updateData compares against it, so calling again with the same
    * URL starts no second fetch.
    */
   var url: String = ""
   private val _product = MutableLiveData<ProductItemEntity?>()
   val product: LiveData<ProductItemEntity?>
      get() = _product
   private val _selectColorIndex = MutableLiveData<Int>()
   val selectColorIndex: LiveData<Int>
      get() = _selectColorIndex

   private val _selectedSizeIndex = MutableLiveData<Int>()
   val selectedSizeIndex: LiveData<Int>
      get() = _selectedSizeIndex

   private val _listOfImages = MutableLiveData<List<String>?>()
   val listOfImages: LiveData<List<String>?>
      get() = _listOfImages

   init {
      // The screen stays in LOADING until fetchProduct sets NORMAL or an error state.
      setScreenState(ScreenState.LOADING)
   }

   fun updateData(url: String) {
      // Empty URLs are ignored. This also covers a redirect whose target is missing.
      if (url.isNotEmpty() && url != this.url) {
         this.url = url
         fetchWishlist()
         fetchProduct()
      }
   }


   private fun fetchProduct() =
      viewModelScope.launch {
         try {
            val responseWrapper = withContext(Dispatchers.IO) {
               fetchProductUseCase(FetchProductParams(url))
            }
            if (responseWrapper.error == null) {
               _product.value = responseWrapper.data

               //set select color
               val colorIndex =
                  responseWrapper.data?.colors?.indexOfFirst { it.id == responseWrapper.data.id }
                     ?: 0
               updateSelectColorIndex(colorIndex)
               //set selected size
               val sizeLength = responseWrapper.data?.sizes?.size ?: 0
               _selectedSizeIndex.value =
                  if (sizeLength > MIN_ELEMENT_FOR_CENTER) sizeLength / 2 else 0
               // This reads back the index set just above. The assignment to value is synchronous
               // on the main thread, so the default size is the one reported.
               productSizeViewed(selectedSizeIndex.value ?: 0)
               //set images
               val images = responseWrapper.data?.imagesFullList?.map {
                  MediaHelper.getMediaSrc(
                     it.id,
                     size = PdpViewConstants.sizeImage
                  )
               }
               // preload images without keeping them in the memory cache
               images?.forEach {
                  val request = ImageRequest.Builder(application)
                     .data(it)
                     .memoryCachePolicy(CachePolicy.DISABLED)
                     .decoderFactory { _, _, _ ->
                        object : Decoder {
                           override suspend fun decode(): DecodeResult =
                              DecodeResult(ColorDrawable(Color.BLACK), false)
                        }
                     }
                     .build()
                  application.imageLoader.enqueue(request)
               }
               _listOfImages.value = images ?: emptyList()

               setScreenState(ScreenState.NORMAL)
            } else {
               // On a found or moved-permanently code, additionalData is taken as the new URL and
               // the whole load starts again from there. If it is null or equals the current URL,
               // nothing happens and the screen state is left unchanged.
               when (responseWrapper.error.additionalCode) {
                  StatusCode.found, StatusCode.movedPermanently -> {
                     updateData(responseWrapper.error.additionalData ?: "")
                  }
                  else -> {
                     setErrorState(responseWrapper.error.code)
                  }
               }
            }
         } catch (e: Exception) {
            // Any exception thrown here, including one from the use case, shows
            // SERVICE_NOT_AVAILABLE.
            setScreenState(ScreenState.SERVICE_NOT_AVAILABLE)
         }
      }

   /**
    * A non-null result.data counts as success. A null one calls error with the response message,
    * or an empty string if there is none. Thrown exceptions also go to error, and finish is called
    * after whichever callback ran.
    */
   fun addOrderPosition(
      tradeOfferId: Int,
      success: () -> Unit,
      error: (message: String) -> Unit,
      finish: () -> Unit,
   ) {
      viewModelScope.launch {
         try {
            val result = withContext(Dispatchers.IO) {
               addOrderPositionUseCase(OrderPositionParams(tradeOfferId))
            }
            result.data?.let {
               analytics.sendAddToCart(tradeOfferId, it)
               cartAnalytics.cartUpdated(it)
               success.invoke()
            } ?: run { error.invoke(result.error?.message ?: "") }

         } catch (e: Exception) {
            error.invoke(e.message ?: "")
         }
         finish.invoke()
      }
   }

   /**
    * Adds the product's size at sizeIndex to the basket. Without a size there is nothing to send;
    * onError then gets the size prompt.
    */
   fun addToCart(
      product: ProductItemEntity?,
      sizeIndex: Int,
      onSuccess: () -> Unit,
      onError: (message: String) -> Unit,
   ) {
      // getOrNull turns an index out of range, such as -1 or one past the end, into null, which
      // leads to the size prompt below.
      val size = product?.sizes?.getOrNull(sizeIndex)
      if (size?.id == null) {
         onError(application.getString(R.string.pdp_error_size))
         return
      }
      // The size id is used as the trade offer id. This caller needs no finish step.
      addOrderPosition(size.id, success = onSuccess, error = onError, finish = {})
   }

   fun selectColor(index: Int) = updateSelectColorIndex(index)

   fun selectSize(index: Int) {
      // Unlike a plain setSizeIndex call, a user's choice is also reported to analytics.
      setSizeIndex(index)
      productSizeViewed(index)
   }

   /**
    * This sets the index only, with no analytics and no range check.
    */
   fun setSizeIndex(size: Int) {
      _selectedSizeIndex.value = size
   }

   fun updateSelectColorIndex(index: Int) {
      // Negative indexes become 0, so -1 becomes 0. The upper bound is not checked.
      _selectColorIndex.value = if (index < 0) 0 else index
   }

   private fun clearProduct() {
      _product.value = null
   }

   override fun onCleared() {
      clearProduct()
      super.onCleared()
   }

   fun productSizeViewed(selectIndex: Int) {
      // Missing data is reported as id "0", price 0.0 and not available. This happens, for
      // example, before the product loads or when the index is out of range.
      val id = (product.value?.sizes?.getOrNull(selectIndex)?.id ?: 0).toString()
      analytics.productViewed(
         id,
         product.value?.price?.sale?.toDouble() ?: 0.0,
         product.value?.isAvailable ?: false
      )
   }
}
