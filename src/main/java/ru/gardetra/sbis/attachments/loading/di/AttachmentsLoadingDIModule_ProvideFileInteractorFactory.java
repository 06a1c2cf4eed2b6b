/*
 * Dagger factory for FileInteractor. Each get reads a Context from its provider and passes it to
 * the module's provideFileInteractor method, which builds a new FileInteractor. A null result is
 * turned into NullPointerException by checkNotNullFromProvides.
 */
package ru.gardetra.sbis.attachments.loading.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;

import ru.gardetra.sbis.mvp.interactor.FileInteractor;

/**
 * Singleton scope metadata. The factory keeps no instance and calls the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsLoadingDIModule_ProvideFileInteractorFactory implements Factory<FileInteractor> {
  private final AttachmentsLoadingDIModule module;

  // The Context is resolved on every get, not at construction.
  private final Provider<Context> contextProvider;

  public AttachmentsLoadingDIModule_ProvideFileInteractorFactory(AttachmentsLoadingDIModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileInteractor get() {
    return provideFileInteractor(module, contextProvider.get());
  }

  public static AttachmentsLoadingDIModule_ProvideFileInteractorFactory create(AttachmentsLoadingDIModule module, Provider<Context> contextProvider) {
    return new AttachmentsLoadingDIModule_ProvideFileInteractorFactory(module, contextProvider);
  }

  public static FileInteractor provideFileInteractor(AttachmentsLoadingDIModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileInteractor(context));
  }
}
