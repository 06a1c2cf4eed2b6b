package ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel

import ru.gardetra.sbis.catalog_decl.catalog.Packs

/**
 * View State элемента списка единиц измерения
 *
 * @property identifier идентификатор элемента списка
 * @property packs упаковка, данные которой необходимо отобразить в списке
 * @property title название единицы измерения
 * @property balanceInBase остаток единиц упаковка, в базовой единице измерения номенклатуры
 * @property canBeRemoved [Boolean], можно ли удалить элемент списка
 */
internal class UnitsNomenclatureViewState(
    val identifier: Long,
    val packs: Packs?,
    val title: String?,
    val balanceInBase: String?,
    val canBeRemoved: Boolean
) {
    /**
     * Обработчик нажатия на кнопку "удалить"
     */
    var onClickRemoveItem: (UnitsNomenclatureViewState.() -> Unit)? = null

    /**
     * Все поля, кроме [onClickRemoveItem]
     */
    override fun equals(other: Any?): Boolean {
        // onClickRemoveItem is ignored, so states that differ only by handler are equal. Keep the
        // fields here in step with hashCode.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UnitsNomenclatureViewState

        if (identifier != other.identifier) return false
        if (packs != other.packs) return false
        if (title != other.title) return false
        if (balanceInBase != other.balanceInBase) return false
        if (canBeRemoved != other.canBeRemoved) return false

        return true
    }

    /**
     * Все поля, кроме [onClickRemoveItem]
     */
    override fun hashCode(): Int {
        var result = identifier.hashCode()
        // A null field adds 0, the same as the hashCode contract expects for absent values.
        result = 31 * result + (packs?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (balanceInBase?.hashCode() ?: 0)
        result = 31 * result + canBeRemoved.hashCode()
        return result
    }
}
