/*
 * Supplies a FileUriUtil built by NomenclatureDiModule.provideFileUriUtil from the
 * CommonSingletonComponent that its provider returns. On each call, get reads the component and
 * asks the module again. The scope metadata is empty and the class keeps no instance, so every
 * call can yield a fresh object.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.FileUriUtil;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NomenclatureDiModule_ProvideFileUriUtilFactory implements Factory<FileUriUtil> {
  private final NomenclatureDiModule module;

  private final Provider<CommonSingletonComponent> commonSingletonComponentProvider;

  public NomenclatureDiModule_ProvideFileUriUtilFactory(NomenclatureDiModule module, Provider<CommonSingletonComponent> commonSingletonComponentProvider) {
    this.module = module;
    this.commonSingletonComponentProvider = commonSingletonComponentProvider;
  }

  @Override
  public FileUriUtil get() {
    // The component is taken from its provider on every call, before the module method runs.
    return provideFileUriUtil(module, commonSingletonComponentProvider.get());
  }

  public static NomenclatureDiModule_ProvideFileUriUtilFactory create(NomenclatureDiModule module, Provider<CommonSingletonComponent> commonSingletonComponentProvider) {
    return new NomenclatureDiModule_ProvideFileUriUtilFactory(module, commonSingletonComponentProvider);
  }

  public static FileUriUtil provideFileUriUtil(NomenclatureDiModule instance, CommonSingletonComponent commonSingletonComponent) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null FileUriUtil.
    return Preconditions.checkNotNullFromProvides(instance.provideFileUriUtil(commonSingletonComponent));
  }
}
