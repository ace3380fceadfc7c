/*
 * Holds fixed paddings, text sizes, colors and an arrow image in one object, partly as literals
 * and partly forwarded from the shared resource objects.
 */
package com.vallaren.adidas.kz.presentation.views.storeFinder.ui

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAsset
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

object StoreFinderViewConstants {

  /**
   * A literal 32.dp, kept apart from padding, which follows whatever the shared Paddings resource
   * defines.
   */
  val padding32 = 32.dp

  val padding = Paddings.defaultPadding32

  val sizeTextTitle = 18.sp

  // No Stores
  val lineLimitNoStores = 3
  val sizeTextNoStoresLabel = 14.sp

  val adiWhite = ColorAssets.adiWhite
  val adiBlack = ColorAssets.adiBlack
  val buttonArrow: ImageAsset = ImageAssets.arrowRight
}
