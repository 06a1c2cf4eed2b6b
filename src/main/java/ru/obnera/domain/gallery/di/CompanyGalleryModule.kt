/*
 * Declares how the gallery graph is assembled. The folder manager feeds the repository. The
 * repository and the mapper feed the list command, and the repository and the list command feed
 * the reactive wrapper. None of the bindings is scoped, so every request builds new instances down
 * the chain. The JvmName values set the method names that the factory classes call.
 */
package ru.obnera.domain.gallery.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.evlaria.clients.common.generated.CompanyFolderManager
import ru.obnera.domain.gallery.command.GalleryCommandWrapper
import ru.obnera.domain.gallery.command.GalleryCommandWrapperImpl
import ru.obnera.domain.gallery.command.GalleryListCommand
import ru.obnera.domain.gallery.command.GalleryListFilter
import ru.obnera.domain.gallery.command.GalleryListMapper
import ru.obnera.domain.gallery.command.GalleryRepository
import ru.obnera.domain.gallery.command.GalleryRepositoryImpl

/**
 * Модуль зависимостей галереи компаний.
 */
@Module
class CompanyGalleryModule {

    /**
     * Obtained from the platform on each request.
     */
    @Provides
    @JvmName("provideCompanyFolderManager\$obnera_domain_gallery_registry_release")
    internal fun provideCompanyFolderManager(): CompanyFolderManager = CompanyFolderManager.instance()

    /**
     * Unscoped, so the wrapper and the list command may each receive their own repository
     * instance.
     */
    @Provides
    @JvmName("provideRepository\$obnera_domain_gallery_registry_release")
    internal fun provideRepository(manager: CompanyFolderManager): GalleryRepository = GalleryRepositoryImpl(manager)

    /**
     * The Context comes from the CommonSingletonComponent dependency.
     */
    @Provides
    @JvmName("provideListMapper\$obnera_domain_gallery_registry_release")
    internal fun provideListMapper(context: Context): GalleryListMapper = GalleryListMapper(context)

    /**
     * Filtering out empty folders and mapping them happen inside this command.
     */
    @Provides
    @JvmName("provideListCommand\$obnera_domain_gallery_registry_release")
    internal fun provideListCommand(repository: GalleryRepository, mapper: GalleryListMapper): GalleryListCommand =
        GalleryListCommand(repository, mapper)

    /**
     * The command wrapper depends on both the list command and the repository.
     */
    @Provides
    @JvmName("provideCommandWrapper\$obnera_domain_gallery_registry_release")
    internal fun provideCommandWrapper(repository: GalleryRepository, listCommand: GalleryListCommand): GalleryCommandWrapper =
        GalleryCommandWrapperImpl(repository, listCommand)

    /**
     * The default filter has a null companyUuid, so it covers folders of all companies.
     */
    @Provides
    @JvmName("provideFilter\$obnera_domain_gallery_registry_release")
    internal fun provideFilter(): GalleryListFilter = GalleryListFilter()
}
