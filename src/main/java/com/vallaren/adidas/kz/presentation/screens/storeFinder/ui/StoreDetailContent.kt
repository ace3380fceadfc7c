/*
 * Draws one store's detail page from two observed State holders, and draws nothing until the store
 * is known. The map at the top, the route button and the call button each appear only when their
 * data is present. Taps are passed up through the callbacks. OpeningHoursRow formats each entry of
 * the hours list, and weekDays turns day abbreviations into string resources.
 */
package com.vallaren.adidas.kz.presentation.screens.storeFinder.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.storeFinder.StoreLocationEntity
import com.vallaren.adidas.kz.domain.entities.storeFinder.StoreOpeningHoursEntity
import com.vallaren.adidas.kz.presentation.components.buttons.AdiButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.compositionLocals.CurrentLocationResult
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets

/**
 * The store page: its place on the map, name and address, buttons to get a route there and to call
 * it, and its opening hours.
 */
@Composable
fun StoreDetailContent(
    scrollState: ScrollState,
    storeLocation: State<StoreLocationEntity?>,
    openingHours: State<List<StoreOpeningHoursEntity>?>,
    screenWidth: Dp,
    screenHeight: Dp,
    locationContext: CurrentLocationResult?,
    onClickNavigation: (Double, Double) -> Unit,
    onClickPhone: (String) -> Unit
) {
    // Returning from the composable emits nothing. Reading .value here subscribes, so the page
    // composes itself once the store arrives.
    val store = storeLocation.value ?: return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
    ) {
        // The map takes the full size the caller passes in, and is left out entirely when either
        // coordinate is missing.
        if (store.latitude != null && store.longitude != null) {
            StoreMapView(
                modifier = Modifier.size(screenWidth, screenHeight),
                stores = listOf(store)
            )
        }
        Column(
            modifier = Modifier.padding(
                horizontal = StoreDetailScreenConstants.paddingHorizontal,
                vertical = StoreDetailScreenConstants.paddingVertical
            ),
            verticalArrangement = Arrangement.spacedBy(StoreDetailScreenConstants.paddingRow)
        ) {
            // Long names wrap to at most titleLineLimit lines (2).
            TextBoldView(
                text = store.name,
                fontSize = StoreDetailScreenConstants.sizeTitle,
                maxLines = StoreDetailScreenConstants.titleLineLimit
            )
            // listOfNotNull drops a missing address or city, and the country string is always
            // added last. With address "Abay 1" and no city, the text is "Abay 1, " followed by
            // the country. With neither, it is the country alone.
            TextRegularView(
                text = listOfNotNull(
                    store.address,
                    store.city,
                    stringResource(R.string.store_location_details_country_kazakhstan)
                ).joinToString(", "),
                fontSize = StoreDetailScreenConstants.sizeText
            )
            // The distance is from the user only once the user's position is known
            if (locationContext?.latandLong != null) {
                // The value is printed as it stands with " km" after it, with no rounding, so 1.5
                // shows as "1.5 km".
                store.distance?.let {
                    TextRegularView(
                        text = "$it km",
                        fontSize = StoreDetailScreenConstants.sizeText,
                        color = StoreDetailScreenConstants.colorSecondaryText
                    )
                }
            }
            if (store.latitude != null && store.longitude != null) {
                // The coordinates were checked above; a tap hands them to the caller, in the order
                // latitude then longitude.
                AdiButtonView(
                    title = stringResource(R.string.store_location_details_create_route),
                    icon = ImageAssets.arrowRight,
                    onClick = { onClickNavigation(store.latitude, store.longitude) }
                )
            }
            // With no phone number there is no call button at all.
            store.phone?.let { phone ->
                AdiButtonView(
                    title = stringResource(R.string.store_location_details_call),
                    icon = ImageAssets.phone,
                    backgroundColor = ColorAssets.adiWhite,
                    textColor = ColorAssets.adiBlack,
                    iconColor = ColorAssets.adiBlack,
                    onClick = { onClickPhone(phone) }
                )
            }
            // A null list and an empty list both hide the whole section, title included.
            openingHours.value?.takeIf { it.isNotEmpty() }?.let { hours ->
                TextBoldView(
                    modifier = Modifier.padding(top = StoreDetailScreenConstants.paddingVertical),
                    text = stringResource(R.string.store_location_details_opening_hours_title),
                    fontSize = StoreDetailScreenConstants.sizeSectionTitle
                )
                hours.forEach { OpeningHoursRow(it) }
            }
        }
        // The extra space lets the last hours row scroll clear of the screen's bottom edge.
        Spacer(modifier = Modifier.height(StoreDetailScreenConstants.heightBottomSpace))
    }
}

/**
 * One line of the week: days such as "Mon-Fri" in the app's language and hours such as
 * "10:00-22:00", each range written with the app's from–to form.
 */
@Composable
private fun OpeningHoursRow(entity: StoreOpeningHoursEntity) {
    // The labelling lambdas below are plain functions, not composables, so they read strings
    // through the Context instead of stringResource.
    val context = LocalContext.current
    // The lambda splits on "-", trims each part and labels it. Exactly two parts go into the
    // from–to string. Any other count is joined with nothing in between. A null value gives "".
    // For example, "Mon - Fri" becomes the labels for "mon" and "fri" placed in the from–to form.
    val range = { value: String?, label: (String) -> String ->
        val parts = value?.split("-")?.map { label(it.trim()) } ?: emptyList()
        if (parts.size == 2) context.getString(R.string.store_location_details_opening_hours_from_to, parts[0], parts[1])
        else parts.joinToString("")
    }
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // Day names are looked up in lower case; a name missing from weekDays is shown as written.
        TextRegularView(
            text = range(entity.day) { day -> weekDays[day.lowercase()]?.let { context.getString(it) } ?: day },
            fontSize = StoreDetailScreenConstants.sizeText
        )
        // Hours are not translated, only their two ends are put into the from–to form.
        TextRegularView(
            text = range(entity.hours) { it },
            fontSize = StoreDetailScreenConstants.sizeText
        )
    }
}

/**
 * Keys are three-letter lower-case abbreviations, so a full name such as "Monday" is not matched
 * and is shown unchanged.
 */
private val weekDays = mapOf(
    "mon" to R.string.store_location_details_opening_hours_mon,
    "tue" to R.string.store_location_details_opening_hours_tue,
    "wed" to R.string.store_location_details_opening_hours_wed,
    "thu" to R.string.store_location_details_opening_hours_thu,
    "fri" to R.string.store_location_details_opening_hours_fri,
    "sat" to R.string.store_location_details_opening_hours_sat,
    "sun" to R.string.store_location_details_opening_hours_sun,
)
