package ru.gardetra.sbis.pushnotification

import androidx.core.app.NotificationManagerCompat
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.controller.DigestPushNotificationController
import ru.gardetra.sbis.pushnotification.model.PushNotificationMessage
import ru.gardetra.sbis.pushnotification.proxy.TransactionNotificationManager
import ru.gardetra.sbis.pushnotification.repository.PushNotificationRepositoryImpl
import ru.gardetra.sbis.pushnotification.util.counters.AppIconCounterUpdater

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object PushNotificationPlugin : BasePlugin<PushNotificationPlugin.CustomizationOptions>() {

    /** Центр пуш-уведомлений, создаётся при инициализации плагина. */
    lateinit var pushCenter: PushCenter
        private set

    /** Обёртки создаются заново при каждой настройке приложения и отдают центр, созданный при этой инициализации. */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(FeatureWrapper(PushCenter::class.java) { pushCenter })
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: PushNotificationPlugin.CustomizationOptions = CustomizationOptions()

    override fun initialize() {
        val counter = AppIconCounterUpdater()
        pushCenter = PushCenter(
            application,
            // Уведомления несут сумму непрочитанного: её показывает значок на иконке приложения
            TransactionNotificationManager(NotificationManagerCompat.from(application)) { counter.total },
            PushNotificationRepositoryImpl(application),
            counter
        )
        // Пуши приходят на устройство через сервис пушей платформы; пуши незнакомых типов не обрабатываются
        val center = pushCenter
        PushService.instance().receiver = PushService.PushReceiver { id, type, data, count ->
            PushType.values().firstOrNull { it.name == type }?.let { center.handle(PushNotificationMessage(id, it, data, count)) }
        }
        // Дайджест-пуши показываются, только если приложение включило их обработку
        if (customizationOptions.isDigestMessageHandlerEnabled) {
            pushCenter.registerNotificationController(PushType.DIGEST, DigestPushNotificationController(application))
        }
    }

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Обрабатывать ли дайджест-пуши. */
        var isDigestMessageHandlerEnabled: Boolean = true
    }
}
