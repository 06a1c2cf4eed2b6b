package ru.obnera.chips_menu

import androidx.lifecycle.ViewModelStoreOwner
import io.reactivex.subjects.Subject
import ru.evlaria.clients.common.generated.ChipsMenuCP
import ru.obnera.chips_menu.chips_menu.domain.command.ChipsMenuCommandWrapperImpl
import ru.obnera.chips_menu.chips_menu.domain.command.ChipsMenuItemMapper
import ru.obnera.chips_menu.chips_menu.domain.command.ChipsMenuWrapper
import ru.obnera.chips_menu.chips_menu.domain.command.EventType
import ru.obnera.chips_menu.chips_menu.presentation.view.MenuViewModelProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewParams
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object ChipsMenuPlugin : BasePlugin<ChipsMenuPlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: ChipsMenuPlugin.CustomizationOptions = CustomizationOptions()

    /** Контроллер меню платформы, запрашивается при первом открытии меню. */
    private val controller = DependencyProvider.create { ChipsMenuCP.instance() }

    /**
     * Обёртка над коллекцией меню по фильтру [filter] для компонента списка;
     * события обновления уходят в [events].
     */
    internal fun createMenuWrapper(filter: ChipsMenuFilter, events: Subject<EventType>? = null): ChipsMenuWrapper =
        ChipsMenuCommandWrapperImpl(controller, filter, ChipsMenuItemMapper::map, ChipsMenuItemMapper::mapIndexed, events)

    /**
     * Поставщик вью-модели списка меню раздела [filter] для экрана [owner]; нажатия на ячейки уходят в [clicksWrapper].
     */
    internal fun createMenuViewModelProvider(
        owner: ViewModelStoreOwner,
        filter: ChipsMenuFilter,
        params: ChipsMenuParams,
        clicksWrapper: ChipsMenuClicksWrapper,
        viewParams: ChipsMenuViewParams = ChipsMenuViewParams()
    ): MenuViewModelProvider =
        MenuViewModelProvider(owner, createMenuWrapper(filter), ResourceProvider(application), viewParams, params, clicksWrapper)

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Каталог брендовой сборки. */
        var isBrandCatalog: Boolean = false
    }
}
