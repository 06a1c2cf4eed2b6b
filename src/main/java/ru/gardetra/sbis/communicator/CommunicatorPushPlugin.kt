/*
 * A plugin that exposes no features and depends only optionally on the push centre. On initialize
 * it registers a message notification controller for consultation message pushes with that centre.
 */
package ru.gardetra.sbis.communicator

import ru.gardetra.sbis.communicator.push.controller.MessagePushNotificationController
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.center.PushCenter

/**
 * Плагин пушей коммуникатора: уведомления о сообщениях чата с быстрым ответом показывает центр пушей приложения.
 */
object CommunicatorPushPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency(optional = setOf(PushCenter::class.java))
    override val customizationOptions: Unit = Unit

    override fun initialize() {
        // The push centre is optional, so without it initialization does nothing and no controller
        // is registered.
        val pushCenter = getFeature(PushCenter::class.java) ?: return
        pushCenter.registerNotificationController(PushType.CONSULTATION_MESSAGE, MessagePushNotificationController(application))
    }
}
