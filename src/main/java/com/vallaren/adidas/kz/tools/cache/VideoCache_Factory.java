/*
 * Builds VideoCache objects from a Context provider. get() resolves the Context each time and
 * passes it to newInstance, which calls the constructor.
 */
package com.vallaren.adidas.kz.tools.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCache_Factory implements Factory<VideoCache> {
  private final Provider<Context> contextProvider;

  public VideoCache_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoCache get() {
    // Every call creates a new VideoCache unless the caller's binding scopes it.
    return newInstance(contextProvider.get());
  }

  public static VideoCache_Factory create(Provider<Context> contextProvider) {
    return new VideoCache_Factory(contextProvider);
  }

  public static VideoCache newInstance(Context context) {
    return new VideoCache(context);
  }
}
