package ru.gardetra.sbis.catalog_card.nom.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Поле ввода значения карточки номенклатуры (например, цены).
 */
class InputFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs)
