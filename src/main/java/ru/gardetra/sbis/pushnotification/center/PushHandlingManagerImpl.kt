/*
 * Dispatches each incoming push at most once. The repository's markHandled filters out repeats.
 * Then every general handler sees the message, then the notification controller for its type runs,
 * or the action controller if there is none, and finally each post-processing command runs.
 * Controllers sit in concurrent maps keyed by type, so registering again for a type replaces the
 * previous controller.
 */
package ru.gardetra.sbis.pushnotification.center

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.PushActionController
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController
import ru.gardetra.sbis.pushnotification.controller.command.PushPostProcessCommand
import ru.gardetra.sbis.pushnotification.model.PushNotificationMessage
import ru.gardetra.sbis.pushnotification.proxy.TransactionNotificationManager
import ru.gardetra.sbis.pushnotification.repository.PushNotificationRepository

/**
 * Обработка пушей: пуш обрабатывается один раз, сначала общими обработчиками, затем контроллером уведомлений
 * его типа или, если его нет, контроллером действий; после обработки выполняются команды постобработки.
 */
class PushHandlingManagerImpl(
    private val notificationManager: TransactionNotificationManager,
    private val repository: PushNotificationRepository,
    vararg postProcessCommands: PushPostProcessCommand
) : PushHandlingManager {

    /**
     * The vararg array is copied into a list once, and commands run in the order they were passed
     * to the constructor.
     */
    private val postProcessCommands = postProcessCommands.toList()
    private val actionControllers = ConcurrentHashMap<PushType, PushActionController>()
    private val notificationControllers = ConcurrentHashMap<PushType, PushNotificationController>()
    private val handlers = CopyOnWriteArrayList<PushHandler>()

    fun getActionController(type: PushType): PushActionController? = actionControllers[type]

    fun getNotificationController(type: PushType): PushNotificationController? = notificationControllers[type]

    override fun registerActionController(type: PushType, controller: PushActionController) {
        actionControllers[type] = controller
    }

    override fun registerNotificationController(type: PushType, controller: PushNotificationController) {
        // The shared manager is assigned before the controller is put into the map. A controller
        // found by handle has therefore already been given the manager.
        controller.notificationManager = notificationManager
        notificationControllers[type] = controller
    }

    override fun unregisterActionController(type: PushType) {
        actionControllers.remove(type)
    }

    override fun unregisterNotificationController(type: PushType) {
        // Unregistering also cancels that controller's notifications. If no controller was
        // registered for the type, remove returns null and nothing is cancelled.
        notificationControllers.remove(type)?.cancelAll()
    }

    override fun registerPushHandler(handler: PushHandler) {
        handlers += handler
    }

    override fun handle(message: PushNotificationMessage) {
        // A false result means this id was handled before, so a repeated push is dropped before
        // any handler, controller or command sees it.
        if (!repository.markHandled(message.id)) return
        handlers.forEach { it.handle(message) }
        (notificationControllers[message.type] ?: actionControllers[message.type])?.process(message)
        postProcessCommands.forEach { it.execute(message) }
    }

    override fun cancelAll() {
        notificationControllers.values.forEach { it.cancelAll() }
        // First each controller cancels its own notifications, then the manager cancels whatever
        // it still tracks as shown.
        notificationManager.cancelAll()
    }
}
