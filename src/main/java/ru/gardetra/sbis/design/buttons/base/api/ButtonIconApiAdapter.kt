package ru.gardetra.sbis.design.buttons.base.api

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon

/**
 * Реализация [SbisButtonIconApi] поверх модели кнопки: чтение через [getModel], запись через [setModel].
 */
class ButtonIconApiAdapter(
    private val getModel: () -> SbisButtonIcon?,
    private val setModel: (SbisButtonIcon?) -> Unit
) : SbisButtonIconApi {

    override var icon: SbisButtonIcon?
        get() = getModel()
        set(value) = setModel(value)
}
