package com.vallaren.adidas.kz.di

import com.vallaren.adidas.kz.analytics.base.AnalyticsRecorder
import com.vallaren.adidas.kz.analytics.base.BaseAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Every analytics sink that the analytics classes name (GA, AppsFlyer, Facebook, eSputnik) is the
 * one recorder.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsModule {

    @Binds
    abstract fun bindBaseAnalytics(analyticsRecorder: AnalyticsRecorder): BaseAnalytics
}
