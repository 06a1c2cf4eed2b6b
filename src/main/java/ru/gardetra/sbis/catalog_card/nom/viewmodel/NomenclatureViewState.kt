package ru.gardetra.sbis.catalog_card.nom.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb

/**
 * Состояние экрана карточки номенклатуры, к которому привязана разметка.
 *
 * @property maxNameLength наибольшая длина наименования.
 */
class NomenclatureViewState(changeMode: Boolean, val maxNameLength: Int = MAX_NAME_LENGTH) {

    /** Наименование. */
    val name = ObservableField("")

    /** Краткое наименование. */
    val shortName = ObservableField("")

    /** Режим редактирования. */
    val changeMode = ObservableBoolean(changeMode)

    /** Раскрыто ли краткое наименование. */
    val shortNameExpand = ObservableBoolean(false)

    /** Наименование не заполнено при сохранении. */
    val nameInputError = ObservableBoolean(false)

    /** Путь к папке номенклатуры. */
    val breadCrumbs = ObservableField<List<BreadCrumb>>(emptyList())

    /** Раскрыть или свернуть краткое наименование. */
    fun onClickShortNameExpand() {
        shortNameExpand.set(!shortNameExpand.get())
    }

    private companion object {
        const val MAX_NAME_LENGTH = 255
    }
}
