/*
 * Chooses text appearances for the collapsing toolbar's collapsed title, expanded title and
 * subtitle from a color model. Only a model whose darkText is false selects the light set. A null
 * model, or darkText set to true, selects the dark set. All three appearances are always replaced
 * together, so they never mix light and dark styles.
 */
package ru.gardetra.sbis.design.toolbar.appbar.color

import ru.gardetra.sbis.design.toolbar.R
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorModel
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout

/**
 * Функция для обновления цвета текста и подзаголовка в CollapsingLayout.
 */
object CollapsingLayoutColorUpdateFunction : ColorUpdateFunction<CollapsingToolbarLayout> {

    /** @SelfDocumented */
    override fun CollapsingToolbarLayout.updateColorModel(model: ColorModel?) {
        if (model?.darkText == false) {
            setCollapsedTitleTextAppearance(R.style.SbisAppBar_CollapsingLayout_TitleText_Collapsed)
            setExpandedTitleTextAppearance(R.style.SbisAppBar_CollapsingLayout_TitleText_Expanded)
            setSubtitleTextAppearance(R.style.SbisAppBar_CollapsingLayout_SubtitleText_Light)
        } else {
            setCollapsedTitleTextAppearance(R.style.SbisAppBar_CollapsingLayout_TitleText_Collapsed_Dark)
            setExpandedTitleTextAppearance(R.style.SbisAppBar_CollapsingLayout_TitleText_Expanded_Dark)
            setSubtitleTextAppearance(R.style.SbisAppBar_CollapsingLayout_SubtitleText_Dark)
        }
    }
}
