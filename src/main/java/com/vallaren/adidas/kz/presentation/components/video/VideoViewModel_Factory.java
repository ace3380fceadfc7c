/*
 * Builds VideoViewModel objects for Dagger from two providers, the Application and an
 * HttpProxyCacheServer. get() resolves both and delegates to newInstance. create() stores the
 * providers without resolving them.
 */
package com.vallaren.adidas.kz.presentation.components.video;

import android.app.Application;

import com.danikula.videocache.HttpProxyCacheServer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HttpProxyCacheServer> httpProxyCacheServerProvider;

  public VideoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HttpProxyCacheServer> httpProxyCacheServerProvider) {
    this.applicationProvider = applicationProvider;
    this.httpProxyCacheServerProvider = httpProxyCacheServerProvider;
  }

  @Override
  public VideoViewModel get() {
    // A cache server that is scoped as a single instance would be shared by every VideoViewModel
    // built here. An unscoped provider would give each view model its own server.
    return newInstance(applicationProvider.get(), httpProxyCacheServerProvider.get());
  }

  public static VideoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HttpProxyCacheServer> httpProxyCacheServerProvider) {
    return new VideoViewModel_Factory(applicationProvider, httpProxyCacheServerProvider);
  }

  /**
   * Static construction path that takes already-resolved values. get() funnels through it so the
   * constructor call exists in one place.
   */
  public static VideoViewModel newInstance(Application application,
      HttpProxyCacheServer httpProxyCacheServer) {
    return new VideoViewModel(application, httpProxyCacheServer);
  }
}
