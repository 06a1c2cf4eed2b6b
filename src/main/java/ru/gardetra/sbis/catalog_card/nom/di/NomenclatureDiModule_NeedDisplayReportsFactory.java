/*
 * Supplies the Boolean that decides whether the card shows its reports section, computed by
 * NomenclatureDiModule.needDisplayReports. Each get pulls the embedding-fragment provider and the
 * displayReports flag from their providers and hands both to the module. The static create builds
 * the factory, and the static needDisplayReports calls the module method directly. Nothing is
 * cached here, so every get recomputes the value.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NomenclatureDiModule_NeedDisplayReportsFactory implements Factory<Boolean> {
  private final NomenclatureDiModule module;

  private final Provider<NomenclatureEmbeddingFragmentProvider> fragmentEmbeddingProviderProvider;

  private final Provider<Boolean> displayReportsProvider;

  public NomenclatureDiModule_NeedDisplayReportsFactory(NomenclatureDiModule module, Provider<NomenclatureEmbeddingFragmentProvider> fragmentEmbeddingProviderProvider, Provider<Boolean> displayReportsProvider) {
    this.module = module;
    this.fragmentEmbeddingProviderProvider = fragmentEmbeddingProviderProvider;
    this.displayReportsProvider = displayReportsProvider;
  }

  @Override
  public Boolean get() {
    // displayReportsProvider yields a boxed Boolean that is unboxed into the static method's
    // boolean parameter. If that provider returns null, this call throws NullPointerException.
    return needDisplayReports(module, fragmentEmbeddingProviderProvider.get(), displayReportsProvider.get());
  }

  public static NomenclatureDiModule_NeedDisplayReportsFactory create(NomenclatureDiModule module, Provider<NomenclatureEmbeddingFragmentProvider> fragmentEmbeddingProviderProvider, Provider<Boolean> displayReportsProvider) {
    return new NomenclatureDiModule_NeedDisplayReportsFactory(module, fragmentEmbeddingProviderProvider, displayReportsProvider);
  }

  public static boolean needDisplayReports(NomenclatureDiModule instance, NomenclatureEmbeddingFragmentProvider fragmentEmbeddingProvider, boolean displayReports) {
    return instance.needDisplayReports(fragmentEmbeddingProvider, displayReports);
  }
}
