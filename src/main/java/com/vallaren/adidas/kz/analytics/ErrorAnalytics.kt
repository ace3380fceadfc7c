package com.vallaren.adidas.kz.analytics

import com.vallaren.adidas.kz.analytics.base.BaseAnalytics
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ErrorAnalytics @Inject constructor(
    private val gaAnalytic: BaseAnalytics
)
