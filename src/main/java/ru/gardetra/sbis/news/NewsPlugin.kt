package ru.gardetra.sbis.news

import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.PushType

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object NewsPlugin : BasePlugin<NewsPlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: NewsPlugin.CustomizationOptions = CustomizationOptions()

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Обрабатывать ли пуши новостей. */
        var isPushMessageHandlerEnabled: Boolean = false

        /** Типы пушей, которые обрабатываются. */
        var supportedPushTypes: List<PushType> = emptyList()

        /** Конфигурация модуля новостей. */
        var moduleConfiguration: NewsModuleConfiguration? = null

        /** Отключён ли список комментариев. */
        var isDisableCommentList: Boolean = false
    }
}
