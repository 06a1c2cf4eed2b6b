/*
 * Supplies the mapper from push setting rows to subtype item models: each get reads a context from
 * its provider and hands it to the module's provideMapper, keeping nothing between calls. The
 * static create builds the factory from the module and context provider, and the static
 * provideMapper turns a null result into an exception.
 */
package ru.gardetra.sbis.notification_settings.di.subtypestonotify.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;

import java.util.List;

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM;
import ru.gardetra.sbis.push.generated.TypeSettingRow;

/**
 * Records the scope name only; no caching happens in this class.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_settings.di.subtypestonotify.content.SubtypeSelectionContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubtypeSelectionContentModule_ProvideMapperFactory implements Factory<BaseModelMapper<List<TypeSettingRow>, List<SubtypeToNotifyVM>>> {
  private final SubtypeSelectionContentModule module;

  private final Provider<Context> contextProvider;

  public SubtypeSelectionContentModule_ProvideMapperFactory(SubtypeSelectionContentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseModelMapper<List<TypeSettingRow>, List<SubtypeToNotifyVM>> get() {
    // The module's provideMapper constructs a new SubtypeToNotifyMapper, so each get returns a
    // distinct mapper.
    return provideMapper(module, contextProvider.get());
  }

  public static SubtypeSelectionContentModule_ProvideMapperFactory create(
      SubtypeSelectionContentModule module, Provider<Context> contextProvider) {
    return new SubtypeSelectionContentModule_ProvideMapperFactory(module, contextProvider);
  }

  public static BaseModelMapper<List<TypeSettingRow>, List<SubtypeToNotifyVM>> provideMapper(
      SubtypeSelectionContentModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context));
  }
}
