/*
 * Registers the news module with the plugin framework: it exposes a feature that builds the news
 * list, configured news list and news card fragments, and it declares the push center as an
 * optional dependency. On initialize it registers a news push notification controller for each
 * configured push type. initialize reads the fields of customizationOptions, so the application
 * has to set them before initialization for push handling to take effect.
 */
package ru.gardetra.sbis.news

import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.info_decl.news.NewsListFragmentFeature
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.news.push.NewsPushNotificationController
import ru.gardetra.sbis.news.ui.newscard.NewsCardFragment
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.newslist.ConfigNewsListFragment
import ru.gardetra.sbis.news.ui.newslist.NewsListFragment
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.center.PushCenter

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object NewsPlugin : BasePlugin<NewsPlugin.CustomizationOptions>() {

    /**
     * The wrapper pairs the feature interface class with a lambda that builds its anonymous
     * implementation.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(NewsListFragmentFeature::class.java) {
            object : NewsListFragmentFeature {
                override fun createNewsListFragment(): Fragment = NewsListFragment.newInstance()
                override fun createConfigNewsListFragment(): Fragment = ConfigNewsListFragment.newInstance()
                /**
                 * Returns null when the intent has no string extra under the push controller's
                 * news id key; otherwise the card fragment is built for that id.
                 */
                override fun createNewsCardFragment(intent: Intent): Fragment? =
                    intent.getStringExtra(NewsPushNotificationController.KEY_NEWS_ID)
                        ?.let { NewsCardFragment.newInstance(it, NewsCardTransferModel(false, null, null)) }
            }
        }
    )
    /**
     * Because PushCenter is optional, the module can run without it; initialize then gets null
     * from getFeature and skips push registration.
     */
    override val dependency: Dependency = Dependency(optional = setOf(PushCenter::class.java))
    /**
     * The object holds a single options instance, and its constructor is internal, so the
     * application edits these fields instead of supplying its own instance.
     */
    override val customizationOptions: NewsPlugin.CustomizationOptions = CustomizationOptions()

    override fun initialize() {
        // Пуши новостей обрабатываются, только если приложение включило их обработку
        if (!customizationOptions.isPushMessageHandlerEnabled) return
        val pushCenter = getFeature(PushCenter::class.java) ?: return
        // A separate controller is created for each push type; an empty type list registers
        // nothing, even with handling enabled.
        customizationOptions.supportedPushTypes.forEach { type ->
            pushCenter.registerNotificationController(type, NewsPushNotificationController(application))
        }
    }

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
