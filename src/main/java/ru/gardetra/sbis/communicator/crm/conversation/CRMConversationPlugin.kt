package ru.gardetra.sbis.communicator.crm.conversation

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.consultations.generated.ConsultationService
import ru.gardetra.sbis.consultations.generated.OperatorCollectionProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object CRMConversationPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    /** Сервис консультаций платформы, создаётся при первом обращении. */
    var consultationServiceProvider: DependencyProvider<ConsultationService> =
        DependencyProvider.create { ConsultationService.instance() }

    /** Список операторов платформы для передачи консультации, создаётся при первом обращении. */
    var operatorCollectionProvider: DependencyProvider<OperatorCollectionProvider> =
        DependencyProvider.create { OperatorCollectionProvider.instance() }
}
