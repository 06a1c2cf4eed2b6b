/*
 * Applies one text appearance to an SbisTextView from a color model. The light style is used only
 * when darkText is false. A true value or a null model gives the dark style.
 */
package ru.gardetra.sbis.design.toolbar.appbar.color

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.toolbar.R
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorModel

/**
 * Функция для обновления цвета текста в [SbisTextView].
 */
object TextViewColorUpdateFunction : ColorUpdateFunction<SbisTextView> {

    /** @SelfDocumented */
    override fun SbisTextView.updateColorModel(model: ColorModel?) {
        setTextAppearance(
            context, if (model?.darkText == false) {
                R.style.SbisAppBar_Text
            } else {
                R.style.SbisAppBar_Text_Dark
            }
        )
    }
}
