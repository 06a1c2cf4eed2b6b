package ru.gardetra.sbis.communicator.common.di

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.MessageController

/**
 * Общий компонент коммуникатора: контроллер сообщений и зависимости модуля.
 */
interface CommunicatorCommonComponent {

    /** Контроллер сообщений. */
    fun getMessageControllerProvider(): DependencyProvider<MessageController>

    /** Зависимости модуля. */
    fun getDependency(): CommunicatorCommonDependency
}
