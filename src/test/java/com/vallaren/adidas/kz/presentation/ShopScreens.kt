package com.vallaren.adidas.kz.presentation

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.vallaren.adidas.kz.analytics.ErrorAnalytics
import com.vallaren.adidas.kz.awaitUntil
import com.vallaren.adidas.kz.data.repositories.AppGraph
import com.vallaren.adidas.kz.di.AnalyticsModule
import com.vallaren.adidas.kz.di.AppUpdateModule
import com.vallaren.adidas.kz.di.CatalogModule
import com.vallaren.adidas.kz.di.CommonModule
import com.vallaren.adidas.kz.di.InstallDateModule
import com.vallaren.adidas.kz.di.LanguageModule
import com.vallaren.adidas.kz.di.LinkModule
import com.vallaren.adidas.kz.di.MenuModule
import com.vallaren.adidas.kz.di.OrderModule
import com.vallaren.adidas.kz.di.ProfileModule
import com.vallaren.adidas.kz.di.RouteModule
import com.vallaren.adidas.kz.di.SearchModule
import com.vallaren.adidas.kz.di.StoreFinderModule
import com.vallaren.adidas.kz.di.USPHeaderModule
import com.vallaren.adidas.kz.di.WidgetsModule
import com.vallaren.adidas.kz.di.WishListModule
import com.vallaren.adidas.kz.presentation.views.errorView.ErrorViewModel

/**
 * The app's classes for the home, catalog, search, inbox and wishlist screens, joined as its Dagger
 * graph joins them (call after the stand-ins are started).
 */
fun shopGraph() = AppGraph(
    AnalyticsModule::class.java, AppUpdateModule::class.java, CatalogModule::class.java,
    CommonModule::class.java, InstallDateModule::class.java, LanguageModule::class.java,
    LinkModule::class.java, MenuModule::class.java, OrderModule::class.java, ProfileModule::class.java,
    RouteModule::class.java, SearchModule::class.java, StoreFinderModule::class.java,
    USPHeaderModule::class.java, WidgetsModule::class.java, WishListModule::class.java
)

/**
 * Where hiltViewModel() finds the given models (and the error view's), as the activity's store
 * would hold them.
 */
fun viewModelOwner(graph: AppGraph, vararg viewModels: ViewModel): ViewModelStoreOwner =
    object : ViewModelStoreOwner {
        // Each call creates a new store, so models are not shared between owners.
        override val viewModelStore = ViewModelStore()
    }.also { owner ->
        (viewModels.toList() + ErrorViewModel(graph.get(), graph.get<ErrorAnalytics>())).forEach { viewModel ->
            ViewModelProvider(owner.viewModelStore, object : ViewModelProvider.Factory {
                // The factory returns the given instance whatever class is asked for. The store is
                // keyed by the model's class, so of two models with one class only the first is
                // kept.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
            })[viewModel.javaClass]
        }
    }

/**
 * Matching ignores case, so a resource string matches a label shown in capitals; substring allows
 * a partial match.
 */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) = awaitUntil(15_000) {
    onAllNodesWithText(text, substring = substring, ignoreCase = true).fetchSemanticsNodes().isNotEmpty()
}

/**
 * Waits until no node shows the text, ignoring case.
 */
fun ComposeTestRule.waitForNoText(text: String) = awaitUntil(15_000) {
    onAllNodesWithText(text, ignoreCase = true).fetchSemanticsNodes().isEmpty()
}

/**
 * The content description must match in full and in case.
 */
fun ComposeTestRule.waitForDescription(description: String) = awaitUntil(15_000) {
    onAllNodesWithContentDescription(description).fetchSemanticsNodes().isNotEmpty()
}
