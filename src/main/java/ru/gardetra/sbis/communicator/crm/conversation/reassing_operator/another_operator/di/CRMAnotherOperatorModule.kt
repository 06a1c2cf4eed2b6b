/*
 * Builds the dependencies of the screen that hands a consultation to another operator. Platform
 * services come as providers taken from the conversation plugin, and params feed the filter holder
 * and the interactor. The collection wrapper reads its filter holder's query on every load. The
 * store factory receives a filter holder too, so when both get the same instance, a query written
 * to it changes what the next load requests.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.crm.conversation.CRMConversationPlugin
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMAnotherOperatorParams
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.data.CRMAnotherOperatorCollectionWrapper
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.data.CRMAnotherOperatorFilterHolder
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.mapper.CRMAnotherOperatorMapper
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store.CRMAnotherOperatorInteractor
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store.CRMAnotherOperatorStoreFactory
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorListComponentFactory
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorView
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorViewImpl
import ru.gardetra.sbis.consultations.generated.ConsultationService
import ru.gardetra.sbis.consultations.generated.OperatorCollectionProvider

/**
 * DI модуль экрана передачи консультации другому оператору.
 */
class CRMAnotherOperatorModule {

    /**
     * The default MVIKotlin store factory; it is passed to CRMAnotherOperatorStoreFactory.
     */
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    /**
     * Returns the plugin's provider itself, not a resolved service. The wrapper calls get() on it
     * at each load.
     */
    fun provideOperatorCollectionProvider(): DependencyProvider<OperatorCollectionProvider> =
        CRMConversationPlugin.operatorCollectionProvider

    /**
     * Also passed on as a provider, here to the interactor.
     */
    fun provideConsultationService(): DependencyProvider<ConsultationService> =
        CRMConversationPlugin.consultationServiceProvider

    /**
     * Each call makes a new holder with an empty query. Example: "" trims to empty, so the filter
     * gets a null search string.
     */
    fun provideFilterHolder(params: CRMAnotherOperatorParams): CRMAnotherOperatorFilterHolder =
        CRMAnotherOperatorFilterHolder(params)

    fun provideCRMAnotherOperatorCollectionWrapper(
        operatorCollectionProvider: DependencyProvider<OperatorCollectionProvider>,
        filterHolder: CRMAnotherOperatorFilterHolder
    ): CRMAnotherOperatorCollectionWrapper = CRMAnotherOperatorCollectionWrapper(operatorCollectionProvider, filterHolder)

    fun provideCRMAnotherOperatorMapper(): CRMAnotherOperatorMapper = CRMAnotherOperatorMapper()

    /**
     * Combines the ViewModel store owner from the graph's Factory with the loader and the mapper.
     */
    fun provideCRMAnotherOperatorListComponentFactory(
        viewModelStoreOwner: ViewModelStoreOwner,
        collectionWrapper: CRMAnotherOperatorCollectionWrapper,
        mapper: CRMAnotherOperatorMapper
    ): CRMAnotherOperatorListComponentFactory =
        CRMAnotherOperatorListComponentFactory(viewModelStoreOwner, collectionWrapper, mapper)

    fun provideCRMAnotherOperatorInteractor(
        consultationService: DependencyProvider<ConsultationService>,
        params: CRMAnotherOperatorParams
    ): CRMAnotherOperatorInteractor = CRMAnotherOperatorInteractor(consultationService, params)

    /**
     * Joins the list component factory, filter holder, interactor and params into one store
     * factory.
     */
    fun provideCRMAnotherOperatorStoreFactory(
        storeFactory: StoreFactory,
        listComponentFactory: CRMAnotherOperatorListComponentFactory,
        filterHolder: CRMAnotherOperatorFilterHolder,
        interactor: CRMAnotherOperatorInteractor,
        params: CRMAnotherOperatorParams
    ): CRMAnotherOperatorStoreFactory =
        CRMAnotherOperatorStoreFactory(storeFactory, listComponentFactory, filterHolder, interactor, params)

    /**
     * Each call of the returned lambda builds a new view over the root it is given.
     */
    @Suppress("UNUSED_PARAMETER")
    fun provideViewFactory(listComponentFactory: CRMAnotherOperatorListComponentFactory): (View) -> CRMAnotherOperatorView =
        { root -> CRMAnotherOperatorViewImpl(root) }
}
