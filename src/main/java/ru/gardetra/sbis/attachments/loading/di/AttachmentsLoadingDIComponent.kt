/*
 * Dagger component of the module. It has Singleton scope and combines AttachmentsLoadingDIModule
 * with objects taken from CommonSingletonComponent and AttachmentsLoadingDependencies. Its methods
 * expose graph objects such as the context, the loader and logger wrappers, resources, external
 * storage, the file interactor and the loading manager.
 */
package ru.gardetra.sbis.attachments.loading.di

import android.content.Context
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingDependencies
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.diskmobile.generated.LoaderLogger
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.storage.external.SbisExternalStorage

/**
 * DI-компонент модуля загрузки вложений.
 */
@Singleton
@Component(
    modules = [AttachmentsLoadingDIModule::class],
    dependencies = [CommonSingletonComponent::class, AttachmentsLoadingDependencies::class]
)
/**
 * The Singleton bindings of the module are shared through this component, so repeated calls of one
 * method return the same object.
 */
interface AttachmentsLoadingDIComponent {
    fun context(): Context
    /**
     * Singleton in the module, so this is the same wrapper that AttachmentsLoadingManagerImpl
     * receives.
     */
    fun getFileLoader(): DependencyProvider<FileLoaderApi>
    fun getLoaderLogger(): DependencyProvider<LoaderLogger>
    fun resourceProvider(): ResourceProvider
    fun sbisExternalStorage(): SbisExternalStorage
    fun fileInteractor(): FileInteractor

    /** Менеджер загрузок вложений. */
    fun getLoadingManager(): AttachmentsLoadingManager
}
