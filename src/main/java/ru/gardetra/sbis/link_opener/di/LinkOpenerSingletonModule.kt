/*
 * Dagger module that turns the external dependency and the configuration into the values the link
 * opener graph injects, substituting defaults where the app supplied nothing. None of its
 * providers is scoped, so each injection recomputes its value, reading resources and the theme
 * again.
 */
package ru.gardetra.sbis.link_opener.di

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.link_opener.R
import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository

/**
 * Зависимости модуля открытия ссылок из внешних и из конфигурации.
 */
@Module
class LinkOpenerSingletonModule {

    @Provides
    fun provideServiceRepository(dependency: LinkOpenerDependency): LinkDecoratorServiceRepository =
        dependency.linkDecoratorServiceRepository ?: LinkDecoratorServiceRepository.EMPTY

    /**
     * Ключевые слова своих ссылок: схема или часть хоста. Всегда есть пакет приложения,
     * к нему добавляется массив [LinkOpenerFeatureConfiguration.mAddKeywordsRes].
     */
    @Provides
    fun provideHost(context: Context, configuration: LinkOpenerFeatureConfiguration): List<String> {
        val keywords = configuration.mAddKeywordsRes
            ?.let { context.resources.getStringArray(it).toList() }
            .orEmpty()
        // The package name is appended after the configured keywords, then every entry is
        // lowercased and duplicates are dropped. For example, ["Saby", "saby"] plus package "a.b"
        // gives ["saby", "a.b"].
        return (keywords + context.packageName).map { it.lowercase() }.distinct()
    }

    @Provides
    fun provideNetworkUtils(dependency: LinkOpenerDependency): NetworkUtils = dependency.networkUtils

    /** Цвет панели браузерной вкладки: colorPrimary темы приложения, иначе цвет модуля. */
    @Provides
    fun provideIsCustomTabsColor(context: Context, configuration: LinkOpenerFeatureConfiguration): Int {
        val value = TypedValue()
        // colorPrimary is used only when the theme resolves it to a literal color. A reference
        // that resolves to a color state list file, or any other value type, falls back to the
        // module's color.
        return if (context.theme.resolveAttribute(android.R.attr.colorPrimary, value, true) &&
            value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT
        ) {
            value.data
        } else {
            ContextCompat.getColor(context, R.color.link_opener_custom_tabs_toolbar)
        }
    }
}
