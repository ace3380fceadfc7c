package com.vallaren.adidas.kz.presentation.screens.communication

import android.app.Application
import com.vallaren.adidas.kz.BuildConfig
import com.vallaren.adidas.kz.analytics.ChatAnalytics
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The customer chat: the live-chat page of the app's licence and support group.
 */
@HiltViewModel
class CommunicationViewModel @Inject constructor(
    application: Application,
    val analytics: ChatAnalytics
) : BaseViewModel(application) {

    val chatUrl: String =
        "$chatBaseUrl/${BuildConfig.LIVE_CHAT_LICENSE_ID}/${BuildConfig.LIVE_CHAT_GROUP_ID}"

    companion object {
        /** The live-chat service's direct chat page, as <base>/<licence>/<group> */
        const val chatBaseUrl = "https://direct.lc.chat"
    }
}
