package com.vallaren.adidas.kz;

import coil.ImageLoader;

import com.pelveno.core.Pelveno;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills App's imageLoader and pelveno fields on an App that already exists; it never constructs
 * App.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Pelveno> pelvenoProvider;

  public App_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<Pelveno> pelvenoProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.pelvenoProvider = pelvenoProvider;
  }

  public static MembersInjector<App> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<Pelveno> pelvenoProvider) {
    return new App_MembersInjector(imageLoaderProvider, pelvenoProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Each provider is asked once per call, and imageLoader is set before pelveno.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPelveno(instance, pelvenoProvider.get());
  }

  /**
   * Plain field assignment, so App must keep the field non-private; whatever the provider returns
   * is stored as is.
   */
  public static void injectImageLoader(App instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPelveno(App instance,
      Pelveno pelveno) {
    instance.pelveno = pelveno;
  }
}
