package ru.gardetra.sbis.design.buttons.base.api

import android.content.Context

/**
 * Реализация [SbisButtonTitleApi] поверх модели кнопки: чтение через [getModel], запись через [setModel].
 */
class SbisButtonTitleApiAdapter(
    private val getModel: () -> CharSequence?,
    private val setModel: (CharSequence?) -> Unit,
    private val context: Context
) : SbisButtonTitleApi {

    override var title: CharSequence?
        get() = getModel()
        set(value) = setModel(value)

    override fun setTitle(titleRes: Int) {
        title = context.getString(titleRes)
    }
}
