/*
 * Supplies a FeedActionsMapper for dependency injection by calling
 * NewsCardModule.provideFeedActionsMapper on a held module instance and rejecting a null result.
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.news.data.mapper.FeedActionsMapper;

@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsCardModule_ProvideFeedActionsMapperFactory implements Factory<FeedActionsMapper> {
  private final NewsCardModule module;

  public NewsCardModule_ProvideFeedActionsMapperFactory(NewsCardModule module) {
    this.module = module;
  }

  @Override
  public FeedActionsMapper get() {
    // Each call runs the module method again, since this factory stores no previous result.
    return provideFeedActionsMapper(module);
  }

  public static NewsCardModule_ProvideFeedActionsMapperFactory create(NewsCardModule module) {
    return new NewsCardModule_ProvideFeedActionsMapperFactory(module);
  }

  // Being static, this lets callers obtain the mapper from a module without building a factory.
  public static FeedActionsMapper provideFeedActionsMapper(NewsCardModule instance) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedActionsMapper());
  }
}
