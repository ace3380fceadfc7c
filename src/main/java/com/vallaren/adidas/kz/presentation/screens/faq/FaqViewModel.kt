package com.vallaren.adidas.kz.presentation.screens.faq

import android.app.Application
import com.vallaren.adidas.kz.BuildConfig
import com.vallaren.adidas.kz.common.CommonHelper
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The FAQ page's own links: the privacy policy and the terms of sale in the app's language.
 */
@HiltViewModel
class FaqViewModel @Inject constructor(
    application: Application
) : BaseViewModel(application) {

    val privacyPolicyUrl: String
        get() = if (CommonHelper.isKZ(getApplication())) BuildConfig.POLICY_KZ_URL else BuildConfig.POLICY_RU_URL

    val termsOfSaleUrl: String
        get() = if (CommonHelper.isKZ(getApplication())) BuildConfig.PURCHASE_СONTRACT_KZ_URL
        else BuildConfig.PURCHASE_СONTRACT_RU_URL
}
