/*
 * Dagger module that supplies singleton objects for the Disk loader: the file loader, logger and
 * content storage wrappers, a FileInteractor, and the subscription chain that starts at the app's
 * EventBus subscriber and ends at SubscriptionManager. Each Disk object is wrapped with
 * DependencyProvider.create over a lambda. The file loader's lambda captures the URI resolver, so
 * the loader reads file content through the ContentResolver.
 */
package ru.gardetra.sbis.attachments.loading.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.gardetra.sbis.attachments.loading.UriToStreamResolverImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.diskmobile.generated.ContentStorageApi
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.diskmobile.generated.LoaderLogger
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * Модуль загрузки вложений: объекты загрузчика Диска создаются лениво, при первом обращении; события платформы
 * приходят по шине приложения [EventBus].
 */
@Module
class AttachmentsLoadingDIModule {

    @Provides
    @Singleton
    fun provideFileInteractor(context: Context): FileInteractor = FileInteractor(context)

    /**
     * Because of Singleton, the component builds one wrapper, and the single resolver passed here
     * is shared by the loader that the wrapper creates.
     */
    @Provides
    @Singleton
    fun fileLoader(resolver: UriToStreamResolverImpl): DependencyProvider<FileLoaderApi> =
        DependencyProvider.create { FileLoaderApi(resolver) }

    @Provides
    @Singleton
    fun loaderLogger(): DependencyProvider<LoaderLogger> = DependencyProvider.create { LoaderLogger() }

    @Provides
    @Singleton
    fun contentStorageApi(): DependencyProvider<ContentStorageApi> = DependencyProvider.create { ContentStorageApi() }

    /**
     * The subscriber is tied to the context the component provides.
     */
    @Provides
    @Singleton
    fun eventManagerServiceSubscriber(context: Context): EventManagerServiceSubscriber =
        EventBus.subscriber(context)

    /**
     * Built on the subscriber above, so the manager and that binding share the component's single
     * EventBus subscriber.
     */
    @Provides
    @Singleton
    fun subscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager =
        SubscriptionManager(subscriber)
}
