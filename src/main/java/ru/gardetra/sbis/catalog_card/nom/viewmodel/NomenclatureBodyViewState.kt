package ru.gardetra.sbis.catalog_card.nom.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Состояние тела карточки номенклатуры: сведения о продукции.
 */
class NomenclatureBodyViewState {

    /** Время приготовления, null - не задано (блок скрыт). */
    val prodInfoCookingTime = ObservableField<String?>()

    /** Описание продукции (форматированный текст). */
    val prodInfoDescription = ObservableField<CharSequence>("")

    /** Показывать ли блок сведений о продукции. */
    val prodInfoVisible = ObservableBoolean(false)

    /**
     * Заполнить сведения о продукции: блок виден, если есть время приготовления или описание.
     */
    fun setProdInfo(cookingTimeMinutes: Int?, description: CharSequence?) {
        prodInfoCookingTime.set(cookingTimeMinutes?.takeIf { it > 0 }?.toString())
        prodInfoDescription.set(description ?: "")
        prodInfoVisible.set(prodInfoCookingTime.get() != null || !description.isNullOrBlank())
    }
}
