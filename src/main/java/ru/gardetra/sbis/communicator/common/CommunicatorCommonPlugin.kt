/*
 * Exposes no features of its own and builds, in initialize, the shared communicator component that
 * other code reads through communicatorCommonComponent. The component pairs the current message
 * controller provider with a dependency object whose user activity service is this object's single
 * userActivityService instance, so all users of the component record activity into one shared map.
 * Reading communicatorCommonComponent before initialize throws, because the property is lateinit.
 */
package ru.gardetra.sbis.communicator.common

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonDependency
import ru.gardetra.sbis.communicator.common.di.CommunicatorUserActivityService
import ru.gardetra.sbis.communicator.common.di.MessageControllerProvider
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.user_activity_track.service.UserActivityService

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object CommunicatorCommonPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    /** Поставщик контроллера сообщений платформы. */
    var messageControllerProvider: MessageControllerProvider =
        MessageControllerProvider(DependencyProvider.create { MessageController.instance() })

    /** Сервис отметок активности пользователя в коммуникаторе. */
    val userActivityService: UserActivityService = CommunicatorUserActivityService()

    /** Общий компонент коммуникатора, создаётся при инициализации плагина. */
    lateinit var communicatorCommonComponent: CommunicatorCommonComponent
        /**
         * Set only inside initialize; a second initialize call swaps in a new component object
         * whose dependency still returns the same userActivityService instance.
         */
        private set

    override fun initialize() {
        val commonDependency = object : CommunicatorCommonDependency {
            override fun getUserActivityService(): UserActivityService = userActivityService
        }
        communicatorCommonComponent = object : CommunicatorCommonComponent {
            // Читается при каждом обращении: поставщик контроллера можно заменить
            override fun getMessageControllerProvider(): DependencyProvider<MessageController> =
                messageControllerProvider.messageController

            override fun getDependency(): CommunicatorCommonDependency = commonDependency
        }
    }
}
