/*
 * Turns a ScreenState into the localized title and subtitle text for an error view. Both functions
 * share one mapping: PAGE_NOT_FOUND, NO_CONNECTION and SERVICE_NOT_AVAILABLE get their own
 * strings, and every other state falls back to the service-not-available text. Both call
 * stringResource, so they must run inside composition.
 */
package com.vallaren.adidas.kz.presentation.views.errorView

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * Picks the title string resource by state; for example, NO_CONNECTION resolves
 * error_view_no_connection_title in the current locale.
 */
@Composable
fun TitleError(screenState: ScreenState): String {
    return when (screenState) {
        ScreenState.PAGE_NOT_FOUND -> {
            stringResource(R.string.error_view_page_not_found_title)
        }
        ScreenState.NO_CONNECTION -> {
            stringResource(R.string.error_view_no_connection_title)
        }
        ScreenState.SERVICE_NOT_AVAILABLE -> {
            stringResource(R.string.error_view_service_not_available_title)
        }
        // From here on, every branch, including LOADING, UNAUTHORIZED and any other state, returns
        // the service-not-available title.
        ScreenState.UNPROCESSABLE_DATA -> {
            stringResource(R.string.error_view_service_not_available_title)
        }
        ScreenState.LOADING -> {
            stringResource(R.string.error_view_service_not_available_title)
        }
        ScreenState.UNAUTHORIZED -> {
            stringResource(R.string.error_view_service_not_available_title)
        }

        else -> {
            stringResource(R.string.error_view_service_not_available_title)
        }
    }
}

/**
 * Mirrors TitleError branch for branch. If you change one state's string in only one of the two
 * functions, that state gets a mismatched title and subtitle.
 */
@Composable
fun SubtitleError(screenState: ScreenState): String {
    return when (screenState) {
        ScreenState.PAGE_NOT_FOUND -> {
            stringResource(R.string.error_view_page_not_found_subtitle)
        }
        ScreenState.NO_CONNECTION -> {
            stringResource(R.string.error_view_no_connection_subtitle)
        }
        ScreenState.SERVICE_NOT_AVAILABLE -> {
            stringResource(R.string.error_view_service_not_available_subtitle)
        }
        ScreenState.UNPROCESSABLE_DATA -> {
            stringResource(R.string.error_view_service_not_available_subtitle)
        }
        ScreenState.LOADING -> {
            stringResource(R.string.error_view_service_not_available_subtitle)
        }
        ScreenState.UNAUTHORIZED -> {
            stringResource(R.string.error_view_service_not_available_subtitle)
        }

        else -> {
            stringResource(R.string.error_view_service_not_available_subtitle)
        }
    }
}
