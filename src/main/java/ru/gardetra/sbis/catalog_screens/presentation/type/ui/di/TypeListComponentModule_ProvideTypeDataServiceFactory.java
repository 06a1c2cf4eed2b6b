/*
 * Provides TypeDataService for the type list. get() goes through the static
 * provideTypeDataService, which calls the module method and rejects a null result with
 * checkNotNullFromProvides. The module method creates a new TypeDataServiceImpl on each call, so
 * each get() returns a new service.
 */
package ru.gardetra.sbis.catalog_screens.presentation.type.ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.catalog_screens.domain.TypeDataService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TypeListComponentModule_ProvideTypeDataServiceFactory implements Factory<TypeDataService> {
  private final TypeListComponentModule module;

  public TypeListComponentModule_ProvideTypeDataServiceFactory(TypeListComponentModule module) {
    this.module = module;
  }

  @Override
  public TypeDataService get() {
    return provideTypeDataService(module);
  }

  public static TypeListComponentModule_ProvideTypeDataServiceFactory create(
      TypeListComponentModule module) {
    return new TypeListComponentModule_ProvideTypeDataServiceFactory(module);
  }

  public static TypeDataService provideTypeDataService(TypeListComponentModule instance) {
    // A null from the module method fails here instead of reaching the view model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideTypeDataService());
  }
}
