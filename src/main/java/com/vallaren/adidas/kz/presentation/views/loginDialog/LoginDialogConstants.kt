/*
 * Styling values for the login dialog, grouped into common, title and content sections, with
 * colours, icons and some paddings taken from the shared asset objects.
 */
package com.vallaren.adidas.kz.presentation.views.loginDialog

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

object LoginDialogConstants {

	//Common
	val background = ColorAssets.adiWhite
	val buttonTextColor = ColorAssets.adiWhite

	//Title
	val toolbarPaddingHorizontalTitleBar = Paddings.defaultPadding16
	/**
	 * Both weights are 1f, so if they are set on siblings in one row they share the free space
	 * equally.
	 */
	val titleWeight = 1f
	val policyWeight = 1f
	val titleSize = 18.sp
	val titleIcon = ImageAssets.cross
	val crossSize = 32.dp

	//Content
	val paddingContentTop = 32.dp
	val blockPaddingHorizontal = 16.dp
	val email = ImageAssets.email
	val mobile = ImageAssets.mobile
	val padding16 = 16.dp
}
