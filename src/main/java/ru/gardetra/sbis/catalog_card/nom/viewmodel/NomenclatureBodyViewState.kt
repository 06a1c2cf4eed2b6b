package ru.gardetra.sbis.catalog_card.nom.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Состояние тела карточки номенклатуры: сведения о продукции, описание и параметры.
 */
class NomenclatureBodyViewState {

    /** Время приготовления, null - не задано (блок скрыт). */
    val prodInfoCookingTime = ObservableField<String?>()

    /** Описание продукции (форматированный текст). */
    val prodInfoDescription = ObservableField<CharSequence>("")

    /** Показывать ли блок сведений о продукции. */
    val prodInfoVisible = ObservableBoolean(false)

    /** Режим редактирования тела карточки. */
    val changeMode = ObservableBoolean(false)

    /** Описание номенклатуры для просмотра. */
    val description = ObservableField<CharSequence>("")

    /** Описание, вводимое в режиме редактирования. */
    val inputDescription = ObservableField<String>("")

    /** Показывать ли блок группы маркированной продукции. */
    val showMarkedProductionGroupBlock = ObservableBoolean(false)

    /** Параметры номенклатуры; пустой список скрывает блок. */
    val nomenclatureParams = ObservableField<List<NomAttributesVm>>(emptyList())

    /**
     * Заполнить сведения о продукции: блок виден, если есть время приготовления или описание.
     */
    fun setProdInfo(cookingTimeMinutes: Int?, description: CharSequence?) {
        prodInfoCookingTime.set(cookingTimeMinutes?.takeIf { it > 0 }?.toString())
        prodInfoDescription.set(description ?: "")
        prodInfoVisible.set(prodInfoCookingTime.get() != null || !description.isNullOrBlank())
    }

    /** Задать описание: для просмотра и как начальный текст поля ввода. */
    fun setDescription(text: CharSequence?) {
        description.set(text ?: "")
        inputDescription.set(text?.toString().orEmpty())
    }
}
