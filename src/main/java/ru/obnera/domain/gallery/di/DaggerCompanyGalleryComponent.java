/*
 * Wires the company-gallery dependencies and exposes a command wrapper and a list filter. A
 * non-null CommonSingletonComponent must reach the builder before build(), which creates a new
 * CompanyGalleryModule. A folder manager feeds a repository, and a Context from the common
 * component feeds a list mapper. The repository and mapper feed a list command, and the wrapper
 * takes the repository and the list command. Every provider except the context one is held in
 * DoubleCheck, giving one instance per built component, made on first use.
 */
package ru.obnera.domain.gallery.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.domain.gallery.command.GalleryCommandWrapper;
import ru.obnera.domain.gallery.command.GalleryListFilter;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

/**
 * Сгенерированные дагером реализации под-компонента для работы с галереей моих компаний.
 *
 */
@SuppressWarnings("all")
@DaggerGenerated
public final class DaggerCompanyGalleryComponent {
  public static CompanyGalleryComponent.Builder builder() {
    return new CompanyGalleryComponentBuilder();
  }

  private static final class CompanyGalleryComponentBuilder implements CompanyGalleryComponent.Builder {
    private CommonSingletonComponent component;

    @Override
    public CompanyGalleryComponentBuilder commonSingletonComponent(
        CommonSingletonComponent component) {
      // A null component is rejected here with a NullPointerException.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public CompanyGalleryComponent build() {
      // Throws IllegalStateException when commonSingletonComponent was not called; the context
      // provider depends on it.
      Preconditions.checkBuilderRequirement(component, CommonSingletonComponent.class);
      return new CompanyGalleryComponentImpl(new CompanyGalleryModule(), component);
    }
  }

  private static final class CompanyGalleryComponentImpl implements CompanyGalleryComponent {
    private final CompanyGalleryComponentImpl self = this;

    /**
     * Retained because getFilter() calls the module directly on each request.
     */
    private final CompanyGalleryModule companyGalleryModule;

    private Provider companyFolderManager;

    private Provider repository;

    private Provider<Context> contextProvider;

    private Provider listMapper;

    private Provider listCommand;

    private Provider commandWrapper;

    private CompanyGalleryComponentImpl(CompanyGalleryModule companyGalleryModule,
        CommonSingletonComponent component) {
      this.companyGalleryModule = companyGalleryModule;
      initialize(companyGalleryModule, component);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CompanyGalleryModule companyGalleryModule,
        final CommonSingletonComponent component) {
      // The order is required: repository takes companyFolderManager, listMapper takes
      // contextProvider, listCommand takes repository and listMapper, and the wrapper takes
      // repository and listCommand, all as already-assigned fields.
      this.companyFolderManager = DoubleCheck.provider(CompanyGalleryModule_ProvideCompanyFolderManager$obnera_domain_gallery_registry_releaseFactory.create(companyGalleryModule));
      this.repository = DoubleCheck.provider(CompanyGalleryModule_ProvideRepository$obnera_domain_gallery_registry_releaseFactory.create(companyGalleryModule, companyFolderManager));
      // Left uncached, so every get() reads the Context from the common component again.
      this.contextProvider = new CompanyGalleryComponentImpl.GalleryContextProvider(component);
      this.listMapper = DoubleCheck.provider(CompanyGalleryModule_ProvideListMapper$obnera_domain_gallery_registry_releaseFactory.create(companyGalleryModule, contextProvider));
      this.listCommand = DoubleCheck.provider(CompanyGalleryModule_ProvideListCommand$obnera_domain_gallery_registry_releaseFactory.create(companyGalleryModule, repository, listMapper));
      this.commandWrapper = DoubleCheck.provider(CompanyGalleryModule_ProvideCommandWrapper$obnera_domain_gallery_registry_releaseFactory.create(companyGalleryModule, repository, listCommand));
    }

    @Override
    public GalleryCommandWrapper getWrapper() {
      // The first call triggers creation of folder manager, repository, mapper and list command as
      // needed; later calls return the cached wrapper.
      return (GalleryCommandWrapper) commandWrapper.get();
    }

    @Override
    public GalleryListFilter getFilter() {
      // The module method runs on every call because the filter has no DoubleCheck provider.
      return CompanyGalleryModule_ProvideFilter$obnera_domain_gallery_registry_releaseFactory.provideFilter$obnera_domain_gallery_registry_release(companyGalleryModule);
    }

    private static final class GalleryContextProvider implements Provider<Context> {
      private final CommonSingletonComponent component;

      GalleryContextProvider(CommonSingletonComponent component) {
        this.component = component;
      }

      @Override
      public Context get() {
        // Throws NullPointerException if the common component yields a null Context, rather than
        // passing null into the list mapper.
        return Preconditions.checkNotNullFromComponent(component.getContext());
      }
    }
  }
}
