/*
 * Builds ChatAnalytics on demand from one BaseAnalytics provider. The provider is kept from
 * construction and queried afresh on each get(), whose value newInstance passes straight to the
 * ChatAnalytics constructor; nothing is cached between calls.
 */
package com.vallaren.adidas.kz.analytics;

import com.vallaren.adidas.kz.analytics.base.BaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatAnalytics_Factory implements Factory<ChatAnalytics> {
  private final Provider<BaseAnalytics> gaAnalyticProvider;

  public ChatAnalytics_Factory(Provider<BaseAnalytics> gaAnalyticProvider) {
    this.gaAnalyticProvider = gaAnalyticProvider;
  }

  @Override
  public ChatAnalytics get() {
    return newInstance(gaAnalyticProvider.get());
  }

  public static ChatAnalytics_Factory create(Provider<BaseAnalytics> gaAnalyticProvider) {
    return new ChatAnalytics_Factory(gaAnalyticProvider);
  }

  public static ChatAnalytics newInstance(BaseAnalytics gaAnalytics) {
    return new ChatAnalytics(gaAnalytics);
  }
}
