/*
 * The text is fully controlled by the caller. searchString is what the field shows, and every
 * edit, including the clear tap, goes out through onValueChanged, so nothing changes on screen
 * until the caller passes the new string back. A Column holds the fixed-height strip and, below
 * it, an optional error line. The back, clear and map taps use no ripple indication. width
 * switches fill-width on both the column and the strip.
 */
package com.vallaren.adidas.kz.presentation.components.searchbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontManager
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.ImageAssets

/**
 * A one-line search field on a grey strip: an optional back arrow, the leading icon, the field,
 * then the trailing icon (while there is text; a tap clears it) and a map icon when onMap is
 * given. The keyboard's search key calls onSearch. focusModifier goes on the field itself, for a
 * focus requester; an error message shows under the strip.
 */
@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    focusModifier: Modifier = Modifier,
    icon: @Composable () -> Unit = { ImageAssetView(imageAsset = ImageAssets.search) },
    placeholder: String = "",
    searchString: String = "",
    onValueChanged: (String) -> Unit = {},
    onSearch: () -> Unit = {},
    enabled: Boolean = true,
    canGoBack: Boolean = false,
    onBackPressed: () -> Unit = {},
    trailingIcon: (@Composable () -> Unit)? = null,
    increaseColor: Boolean = false,
    singleLine: Boolean = true,
    errorMessage: String? = null,
    width: Boolean = true,
    onMap: (() -> Unit)? = null
) {
    // With width set to false, the bar wraps its content instead of filling the width, for example
    // when it shares a row with other controls.
    Column(modifier = modifier.then(if (width) Modifier.fillMaxWidth() else Modifier)) {
        // Modifier order sets the geometry: the outer padding comes first, then a height of 40dp,
        // the grey fill and the inner padding. So the strip stands 56dp tall in total, and only
        // the inner 40dp is grey.
        Row(
            modifier = Modifier
                .then(if (width) Modifier.fillMaxWidth() else Modifier)
                .padding(SearchBarConstants.paddingsBar)
                .height(SearchBarConstants.heightField)
                .background(
                    if (increaseColor) SearchBarConstants.backgroundIncreased
                    else SearchBarConstants.background
                )
                .padding(horizontal = SearchBarConstants.paddingContent),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (canGoBack) {
                // The back arrow appears only when canGoBack is set, and it gets its own
                // remembered interaction source.
                ImageAssetView(
                    modifier = Modifier
                        .padding(end = SearchBarConstants.paddingContent)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onBackPressed
                        ),
                    imageAsset = ImageAssets.arrowBack
                )
            }
            // The leading icon defaults to the search asset and is not clickable here.
            icon()
            // weight(1f) gives the field all the width the icons leave. The Search IME action
            // shows a search key, and pressing it is the only thing that calls onSearch.
            BasicTextField(
                value = searchString,
                onValueChange = onValueChanged,
                modifier = focusModifier
                    .weight(1f)
                    .padding(horizontal = SearchBarConstants.paddingContent),
                enabled = enabled,
                singleLine = singleLine,
                textStyle = TextStyle(
                    color = ColorAssets.adiBlack,
                    fontSize = FontSizes.defaultSize14,
                    fontFamily = FontManager.ADIHAUS_DIN_REGULAR
                ),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onSearch() }),
                decorationBox = { field ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        // The placeholder is drawn under the field only while the caller's string
                        // is empty, so it depends on the caller's value, not on any state inside
                        // the field.
                        if (searchString.isEmpty()) {
                            TextRegularView(
                                text = placeholder,
                                color = SearchBarConstants.colorPlaceholder,
                                maxLines = 1
                            )
                        }
                        field()
                    }
                }
            )
            // Needs both an icon and non-empty text. The tap sends an empty string through
            // onValueChanged, and it is up to the caller to apply that.
            if (trailingIcon != null && searchString.isNotEmpty()) {
                Box(
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onValueChanged("") }
                    )
                ) {
                    trailingIcon()
                }
            }
            // The map icon comes last, after the trailing icon, and appears only when onMap is
            // given.
            if (onMap != null) {
                ImageAssetView(
                    modifier = Modifier
                        .padding(start = SearchBarConstants.paddingContent)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onMap
                        ),
                    imageAsset = ImageAssets.map
                )
            }
        }
        // The error line is inset 8dp, while the strip's content sits 24dp in, counting both
        // paddings.
        if (errorMessage != null) {
            TextRegularView(
                modifier = Modifier.padding(horizontal = SearchBarConstants.paddingContent),
                text = errorMessage,
                fontSize = FontSizes.defaultSize12,
                color = ColorAssets.adiAlertError
            )
        }
    }
}

/**
 * The preview shows an empty field with the back arrow, so the trailing icon and the map icon stay
 * hidden.
 */
@Preview
@Composable
fun SearchBarPreview() {
    SearchBar(placeholder = "Search", canGoBack = true)
}
