/*
 * Supplies the BaseItemMapper of the employee module. get() delegates to the static provider,
 * which calls the module method and rejects a null result.
 */
package ru.gardetra.sbis.employee_common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeCommonSingletonModule_ProvideBaseItemMapperFactory implements Factory<BaseItemMapper> {
  private final EmployeeCommonSingletonModule module;

  public EmployeeCommonSingletonModule_ProvideBaseItemMapperFactory(EmployeeCommonSingletonModule module) {
    this.module = module;
  }

  @Override
  public BaseItemMapper get() {
    // Each call builds a new BaseItemMapper through the module; nothing is cached here.
    return provideBaseItemMapper(module);
  }

  public static EmployeeCommonSingletonModule_ProvideBaseItemMapperFactory create(EmployeeCommonSingletonModule module) {
    // Wraps the given module; create() and the constructor give the same result.
    return new EmployeeCommonSingletonModule_ProvideBaseItemMapperFactory(module);
  }

  public static BaseItemMapper provideBaseItemMapper(EmployeeCommonSingletonModule instance) {
    // A null from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseItemMapper());
  }
}
