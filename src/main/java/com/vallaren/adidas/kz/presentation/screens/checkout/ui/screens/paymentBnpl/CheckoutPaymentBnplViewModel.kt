package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentBnpl

import android.app.Application
import com.vallaren.adidas.kz.analytics.CheckoutAnalytics
import com.vallaren.adidas.kz.domain.usecases.order.FetchOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCase
import com.vallaren.adidas.kz.presentation.screens.checkout.CheckoutPaymentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Adds no members of its own: the payment polling comes from CheckoutPaymentViewModel, and the
 * constructor only forwards its injected dependencies in the same order.
 */
@HiltViewModel
class CheckoutPaymentBnplViewModel @Inject constructor(
    application: Application,
    fetchOrderUseCase: FetchOrderUseCase,
    cachedPreOrderUseCase: GetCachedPreOrderUseCase,
    analytics: CheckoutAnalytics,
) : CheckoutPaymentViewModel(application, fetchOrderUseCase, cachedPreOrderUseCase, analytics)
