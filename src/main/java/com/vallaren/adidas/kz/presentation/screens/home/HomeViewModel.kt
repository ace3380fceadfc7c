package com.vallaren.adidas.kz.presentation.screens.home

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.BuildConfig
import com.vallaren.adidas.kz.analytics.FeedAnalytics
import com.vallaren.adidas.kz.analytics.ProfileAnalytics
import com.vallaren.adidas.kz.data.models.appUpdate.AppUpdateType
import com.vallaren.adidas.kz.domain.usecases.appUpdate.FetchAppUpdateActualVersionUseCase
import com.vallaren.adidas.kz.domain.usecases.appUpdate.FetchAppUpdateDateUseCase
import com.vallaren.adidas.kz.domain.usecases.appUpdate.FetchAppUpdateOfferUseCase
import com.vallaren.adidas.kz.domain.usecases.appUpdate.FetchAppUpdateVersionUseCase
import com.vallaren.adidas.kz.domain.usecases.appUpdate.SaveAppUpdateActualVersionParams
import com.vallaren.adidas.kz.domain.usecases.appUpdate.SaveAppUpdateActualVersionUseCase
import com.vallaren.adidas.kz.domain.usecases.appUpdate.SaveAppUpdateDateParams
import com.vallaren.adidas.kz.domain.usecases.appUpdate.SaveAppUpdateDateUseCase
import com.vallaren.adidas.kz.domain.usecases.appUpdate.SaveAppUpdateOfferParams
import com.vallaren.adidas.kz.domain.usecases.appUpdate.SaveAppUpdateOfferUseCase
import com.vallaren.adidas.kz.domain.usecases.installDate.FetchInstallDateUseCase
import com.vallaren.adidas.kz.domain.usecases.installDate.SaveInstallDateParams
import com.vallaren.adidas.kz.domain.usecases.installDate.SaveInstallDateUseCase
import com.vallaren.adidas.kz.domain.usecases.links.FetchExternalLinkUseCase
import com.vallaren.adidas.kz.domain.usecases.links.SaveExternalLinkParams
import com.vallaren.adidas.kz.domain.usecases.links.SaveExternalLinkUseCase
import com.vallaren.adidas.kz.domain.usecases.onboarding.FetchShowOnboardingUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase
import com.vallaren.adidas.kz.navigation.StaticPageParams
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.Constants
import com.vallaren.adidas.kz.support.helpers.AppUpdateHelper
import com.vallaren.adidas.kz.support.helpers.StaticLinksHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The home tab: whether to ask for an app update (hard, or soft at growing intervals) or for a
 * review, and opening the links the app was started with.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    application: Application,
    checkLoggedUserUseCase: CheckLoggedUserUseCase,
    private val fetchAppUpdateVersionUseCase: FetchAppUpdateVersionUseCase,
    private val fetchAppUpdateActualVersionUseCase: FetchAppUpdateActualVersionUseCase,
    private val saveAppUpdateActualVersionUseCase: SaveAppUpdateActualVersionUseCase,
    private val fetchAppUpdateOfferUseCase: FetchAppUpdateOfferUseCase,
    private val saveAppUpdateOfferUseCase: SaveAppUpdateOfferUseCase,
    private val fetchAppUpdateDateUseCase: FetchAppUpdateDateUseCase,
    private val saveAppUpdateDateUseCase: SaveAppUpdateDateUseCase,
    fetchExternalLinkUseCase: FetchExternalLinkUseCase,
    private val saveExternalLinkUseCase: SaveExternalLinkUseCase,
    fetchInstallDateUseCase: FetchInstallDateUseCase,
    saveInstallDateUseCase: SaveInstallDateUseCase,
    fetchShowOnboardingUseCase: FetchShowOnboardingUseCase,
    val analytics: FeedAnalytics,
    private val profileAnalytics: ProfileAnalytics,
    private val staticLinksHelper: StaticLinksHelper
) : BaseViewModel(application) {

    val isLoggedUser: LiveData<Boolean> = checkLoggedUserUseCase.call()

    val showOnboarding: LiveData<Boolean> = fetchShowOnboardingUseCase.call()

    private val _appUpdate = MutableLiveData<String?>()
    /** AppUpdateType's type of the update to ask for; null for none. */
    val appUpdate: LiveData<String?> = _appUpdate

    private val _isShowReviewManager = MutableLiveData<Boolean>()
    /** True once the app has been installed for Constants.TIME_FOR_REVIEW_MANAGER. */
    val isShowReviewManager: LiveData<Boolean> = _isShowReviewManager

    private val _countUnreadMessages = MutableLiveData(0)
    val countUnreadMessages: LiveData<Int> = _countUnreadMessages

    /** The path of the external link opened last, so that one is not opened again. */
    var externalLink: String? = fetchExternalLinkUseCase.call()

    /** The title of the menu section the home page shows. */
    var typeBanner: String = ""
        private set

    init {
        val now = System.currentTimeMillis()
        var installDate = fetchInstallDateUseCase.call()
        if (installDate == 0L) {
            installDate = now
            saveInstallDateUseCase.call(SaveInstallDateParams(installDate))
        }
        _isShowReviewManager.value = now - installDate >= Constants.TIME_FOR_REVIEW_MANAGER
    }

    /**
     * Asks for the update to the newest announced version above this app's: hard when any newer
     * version is hard, else soft when the schedule for the times it was offered allows (a newer
     * version starts the schedule again; after the last step it is not offered any more).
     */
    fun fetchAppUpdate() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { fetchAppUpdateVersionUseCase.call() }
            val newer = result.data?.versions.orEmpty().filter { (it.versionCode ?: 0) > BuildConfig.VERSION_CODE }
            if (newer.isEmpty()) {
                _appUpdate.value = null
                return@launch
            }
            if (newer.any { it.type == AppUpdateType.hard.type }) {
                _appUpdate.value = AppUpdateType.hard.type
                return@launch
            }
            val latest = newer.maxOf { it.versionCode ?: 0 }
            if (latest != fetchAppUpdateActualVersionUseCase.call()) {
                saveAppUpdateActualVersionUseCase.call(SaveAppUpdateActualVersionParams(latest))
                saveAppUpdateOfferUseCase.call(SaveAppUpdateOfferParams(0))
                saveAppUpdateDateUseCase.call(SaveAppUpdateDateParams(0))
            }
            val offer = fetchAppUpdateOfferUseCase.call()
            val interval = AppUpdateHelper.updateSchedule[offer]
            _appUpdate.value = if (offer <= AppUpdateHelper.maxShowUpdateDialog && interval != null &&
                System.currentTimeMillis() - fetchAppUpdateDateUseCase.call() >= interval
            ) AppUpdateType.soft.type else null
        }
    }

    /**
     * The soft update was answered: counts the offer and its time, and closes the prompt.
     */
    fun setAppUpdateType() {
        saveAppUpdateOfferUseCase.call(SaveAppUpdateOfferParams(fetchAppUpdateOfferUseCase.call() + 1))
        saveAppUpdateDateUseCase.call(SaveAppUpdateDateParams(System.currentTimeMillis()))
        _appUpdate.value = null
    }

    fun setTypeBanner(typeBanner: String) {
        this.typeBanner = typeBanner
    }

    fun updateExternalLink(link: String?) {
        externalLink = link
        viewModelScope.launch { saveExternalLinkUseCase.call(SaveExternalLinkParams(link)) }
    }

    /**
     * Opens path: an app page (static links, the account for the signed-in or guest user) through
     * onStaticPage, any other address as a route page through onRoute. Posted to the main thread
     * rather than run at once: a static page pops Home, which must first finish laying out the
     * frame it is composing (its top bar's views get their view models from Home's entry).
     */
    fun openLink(
        fullUrl: String?,
        path: String?,
        onStaticPage: (String, StaticPageParams?) -> Unit,
        onRoute: (String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            staticLinksHelper.openLink(fullUrl, path, onStaticPage, onRoute, isLoggedUser.value == true)
        }
    }

    /**
     * Opens the path of a deep link as a route page.
     */
    fun openDeepLink(link: String, onRoute: (String) -> Unit) {
        Uri.parse(link).path?.takeIf { it.isNotEmpty() }?.let(onRoute)
    }

    /**
     * Opens the path of an external link (a push's route) as a route page.
     */
    fun openExternalLink(link: String, onRoute: (String) -> Unit) {
        Uri.parse(link).path?.takeIf { it.isNotEmpty() }?.let(onRoute)
    }
}
