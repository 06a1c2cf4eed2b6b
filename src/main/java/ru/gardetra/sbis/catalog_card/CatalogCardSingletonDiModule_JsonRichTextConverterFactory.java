/*
 * Supplies JsonRichTextConverter to the Dagger graph. get reads the context and link-feature
 * providers and passes both to the module's provider method. The result is checked for null, but
 * the arguments are not, so a null DecoratedLinkFeature is passed to the converter as it is.
 */
package ru.gardetra.sbis.catalog_card;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature;

/**
 * Scoped as Singleton in the component; the factory itself makes a new converter on each get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CatalogCardSingletonDiModule_JsonRichTextConverterFactory implements Factory<JsonRichTextConverter> {
  private final CatalogCardSingletonDiModule module;

  /**
   * Read on each get, not at construction, so these dependencies are resolved only when a
   * converter is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DecoratedLinkFeature> decoratedLinkFeatureProvider;

  public CatalogCardSingletonDiModule_JsonRichTextConverterFactory(CatalogCardSingletonDiModule module, Provider<Context> contextProvider, Provider<DecoratedLinkFeature> decoratedLinkFeatureProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.decoratedLinkFeatureProvider = decoratedLinkFeatureProvider;
  }

  @Override
  public JsonRichTextConverter get() {
    return jsonRichTextConverter(module, contextProvider.get(), decoratedLinkFeatureProvider.get());
  }

  public static CatalogCardSingletonDiModule_JsonRichTextConverterFactory create(CatalogCardSingletonDiModule module, Provider<Context> contextProvider, Provider<DecoratedLinkFeature> decoratedLinkFeatureProvider) {
    return new CatalogCardSingletonDiModule_JsonRichTextConverterFactory(module, contextProvider, decoratedLinkFeatureProvider);
  }

  /**
   * Lets the component call the module directly with ready arguments, without going through the
   * providers.
   */
  public static JsonRichTextConverter jsonRichTextConverter(CatalogCardSingletonDiModule instance, Context context, DecoratedLinkFeature decoratedLinkFeature) {
    return Preconditions.checkNotNullFromProvides(instance.jsonRichTextConverter(context, decoratedLinkFeature));
  }
}
