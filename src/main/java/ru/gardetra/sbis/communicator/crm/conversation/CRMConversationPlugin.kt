/*
 * Registers the CRM chat module and exports two features: one builds chat screens and their
 * dependency graph, the other builds the screen for handing a consultation to another operator.
 * initialize stores a holder for the application context, configures list size settings from the
 * application and installs an in-memory consultation service. The chat feature reads that holder
 * when it builds a graph, so creating a chat component before initialize throws on the lateinit
 * property. The operator list provider is separate and needs no initialization.
 */
package ru.gardetra.sbis.communicator.crm.conversation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationCollectionStorage
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationListSizeSettings
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationFeature
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationComponent
import ru.gardetra.sbis.communicator.crm.conversation.di.DaggerCRMConversationComponent
import ru.gardetra.sbis.communicator.crm.conversation.interactor.crud.CRMConversationRepository
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorFragment
import ru.gardetra.sbis.communicator.crm.conversation.ui.CRMConversationFragment
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMAnotherOperatorFragmentProvider
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMAnotherOperatorParams
import ru.gardetra.sbis.consultations.generated.ConsultationService
import ru.gardetra.sbis.consultations.generated.LocalConsultationService
import ru.gardetra.sbis.consultations.generated.OperatorCollectionProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object CRMConversationPlugin : BasePlugin<Unit>() {

    /**
     * Each wrapper returns the same singleton feature object on every lookup, so the features
     * carry no per-request state.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CRMConversationFeature::class.java) { ConversationFeature },
        FeatureWrapper(CRMAnotherOperatorFragmentProvider::class.java) { AnotherOperatorProvider }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    /** Сервис консультаций платформы, создаётся при инициализации плагина. */
    lateinit var consultationServiceProvider: DependencyProvider<ConsultationService>
        /**
         * Assigned in initialize; reading it earlier throws UninitializedPropertyAccessException.
         */
        private set

    /** Список операторов платформы для передачи консультации, создаётся при первом обращении. */
    val operatorCollectionProvider: DependencyProvider<OperatorCollectionProvider> =
        DependencyProvider.create { OperatorCollectionProvider.instance() }

    /** Общие зависимости уровня приложения для графов экранов модуля, задаются при инициализации плагина. */
    lateinit var commonSingletonComponent: CommonSingletonComponent
        private set

    override fun initialize() {
        // Copied into a local so the anonymous CommonSingletonComponent captures the application
        // as it is at initialize time instead of reading the plugin property later.
        val application = application
        commonSingletonComponent = object : CommonSingletonComponent {
            override fun getContext(): Context = application
        }
        // Размер списка сообщений зависит от устройства
        ConversationListSizeSettings.init(application)
        // Нативной библиотеки консультаций в приложении нет: сервис - её замена в памяти
        val consultationService = LocalConsultationService()
        // The lambda returns the one consultationService created above, so every get shares the
        // same in-memory state until initialize runs again.
        consultationServiceProvider = DependencyProvider { consultationService }
    }

    /** Фича чата CRM: граф экрана строится на контексте приложения. */
    internal object ConversationFeature : CRMConversationFeature {
        override fun createConversationFragment(coreConversationInfo: CRMCoreConversationInfo): Fragment =
            CRMConversationFragment.newInstance(coreConversationInfo)

        /**
         * Hands only the intent's extras to the fragment factory and returns its nullable result
         * unchanged.
         */
        override fun createConversationFragment(intent: Intent): Fragment? = CRMConversationFragment.newInstance(intent.extras)

        /**
         * Builds a new graph on each call, with the application context saved by initialize as its
         * Context; the screen-specific pieces come from the arguments.
         */
        override fun createConversationComponent(
            viewModelStoreOwner: ViewModelStoreOwner,
            coreConversationInfo: CRMCoreConversationInfo,
            storage: ConversationCollectionStorage,
            repository: CRMConversationRepository,
            dependency: CRMConversationDependency
        ): CRMConversationComponent = DaggerCRMConversationComponent.factory().create(
            commonSingletonComponent.getContext(), viewModelStoreOwner, coreConversationInfo, storage, repository, dependency
        )
    }

    /** Фича экрана передачи консультации другому оператору. */
    private object AnotherOperatorProvider : CRMAnotherOperatorFragmentProvider {
        /**
         * The params go unchanged to the fragment factory; this provider keeps no state.
         */
        override fun createCRMAnotherOperatorFragment(params: CRMAnotherOperatorParams): Fragment =
            CRMAnotherOperatorFragment.newInstance(params)
    }
}
