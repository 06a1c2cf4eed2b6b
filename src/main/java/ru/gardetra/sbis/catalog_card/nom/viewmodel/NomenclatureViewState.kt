package ru.gardetra.sbis.catalog_card.nom.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb

/**
 * Состояние экрана карточки номенклатуры, к которому привязана разметка.
 *
 * @property maxNameLength наибольшая длина наименования.
 */
class NomenclatureViewState(changeMode: Boolean, val maxNameLength: Int = MAX_NAME_LENGTH) {

    /** Действия кнопок панели карточки, которые выполняет экран. */
    interface Actions {
        /** Назад. */
        fun back()

        /** Сохранить изменения. */
        fun save()

        /** Удалить номенклатуру. */
        fun remove()

        /** Открыть складские отчеты. */
        fun whReports()
    }

    /** Исполнитель действий кнопок; null - нажатия ничего не делают. */
    var actions: Actions? = null

    /** Состояние тела карточки. */
    val bodyViewState = NomenclatureBodyViewState().also { it.changeMode.set(changeMode) }

    /** Наименование. */
    val name = ObservableField("")

    /** Краткое наименование. */
    val shortName = ObservableField("")

    /** Цена для показа; пустая - цены нет. */
    val price = ObservableField("")

    /** Режим редактирования. */
    val changeMode = ObservableBoolean(changeMode)

    /** Раскрыто ли краткое наименование. */
    val shortNameExpand = ObservableBoolean(false)

    /** Наименование не заполнено при сохранении. */
    val nameInputError = ObservableBoolean(false)

    /** Путь к папке номенклатуры. */
    val breadCrumbs = ObservableField<List<BreadCrumb>>(emptyList())

    /** Идет загрузка. */
    val showProgressBar = ObservableBoolean(false)

    /** Заглушка вместо карточки; null - заглушки нет. */
    val showStub = ObservableField<ViewModelArch.EmptyData>()

    /** Показывать ли тело карточки. */
    val showBody = ObservableBoolean(true)

    /** Показывать ли кнопку складских отчетов. */
    val showReports = ObservableBoolean(false)

    /** Показывать ли кнопку сохранения (когда кнопка изменения скрыта). */
    val showBtnSave = ObservableBoolean(false)

    /** Показывать ли кнопку изменения. */
    val showBtnEdit = ObservableBoolean(true)

    /** Показывать ли кнопку удаления. */
    val showBtnRemove = ObservableBoolean(false)

    /** Адреса изображений номенклатуры. */
    val imageUrlList = ObservableField<List<String>>(emptyList())

    /** Раскрыть или свернуть краткое наименование. */
    fun onClickShortNameExpand() {
        shortNameExpand.set(!shortNameExpand.get())
    }

    /** Кнопка изменения: включает редактирование, в режиме редактирования - сохраняет (без экрана - выходит из него). */
    fun onClickChangeMode() {
        val current = actions
        if (changeMode.get() && current != null) current.save() else setChangeMode(!changeMode.get())
    }

    /** Включить или выключить режим редактирования шапки и тела. */
    fun setChangeMode(mode: Boolean) {
        changeMode.set(mode)
        bodyViewState.changeMode.set(mode)
    }

    /** Назад. */
    fun onClickBack() {
        actions?.back()
    }

    /** Удалить номенклатуру. */
    fun onClickRemove() {
        actions?.remove()
    }

    /** Открыть складские отчеты. */
    fun onClickWhReports() {
        actions?.whReports()
    }

    private companion object {
        const val MAX_NAME_LENGTH = 255
    }
}
