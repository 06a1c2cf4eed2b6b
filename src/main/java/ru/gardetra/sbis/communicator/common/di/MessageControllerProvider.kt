package ru.gardetra.sbis.communicator.common.di

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.MessageController

/**
 * Поставщик контроллера сообщений: контроллер создаётся при первом обращении.
 */
class MessageControllerProvider(val messageController: DependencyProvider<MessageController>)
