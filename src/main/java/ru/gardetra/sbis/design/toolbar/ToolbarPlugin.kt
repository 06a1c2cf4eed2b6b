package ru.gardetra.sbis.design.toolbar

import ru.gardetra.sbis.design.change_theme.contract.ThemeChangeFragmentProvider
import ru.gardetra.sbis.design.change_theme.contract.ThemeChangeFragmentProviderImpl
import ru.gardetra.sbis.design.utils.initDebugMode
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object ToolbarPlugin : BasePlugin<Unit>() {

    /** Дизайн-фичи общего назначения: экран выбора темы оформления. */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ThemeChangeFragmentProvider::class.java) { ThemeChangeFragmentProviderImpl() }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    override fun initialize() {
        // Режим сборки нужен поведениям шапки: в отладке ошибки разметки выбрасываются.
        initDebugMode(application)
    }
}
