/*
 * Maps a stub type to its text: no network and server trouble get their own strings, and every
 * other type gets the empty-section text.
 */
package ru.obnera.chips_menu.chips_menu.presentation.view

import ru.obnera.chips_menu.R
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crud3.StubContentFactory
import ru.gardetra.sbis.service.generated.StubType

/**
 * Тексты заглушек меню чипсов: нет сети, ошибка сервера или пустой раздел.
 */
internal class StubViewContentFactory(
    private val resourceProvider: ResourceProvider
) : StubContentFactory {

    /**
     * Resolves the string through `resourceProvider`, picked by `stubType`.
     */
    override fun create(stubType: StubType): String = resourceProvider.getString(
        when (stubType) {
            StubType.NO_NETWORK_STUB -> R.string.chips_menu_stub_no_network
            StubType.SERVER_TROUBLE -> R.string.chips_menu_stub_server_trouble
            else -> R.string.chips_menu_stub_empty
        }
    )
}
