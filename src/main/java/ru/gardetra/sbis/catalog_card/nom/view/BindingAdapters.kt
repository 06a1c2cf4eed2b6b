package ru.gardetra.sbis.catalog_card.nom.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.BreadCrumbsView
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/** Угол поворота стрелки раскрытого блока. */
private const val EXPANDED_ROTATION = 180f

/** Цвет фона незаполненного обязательного поля. */
private val ERROR_BACKGROUND = Color.argb(0x1F, 0xF4, 0x43, 0x36)

/** Путь к папке номенклатуры; пустой путь скрывает крошки. */
fun setBreadCrumbs(view: BreadCrumbsView, breadCrumbs: List<BreadCrumb>?) {
    view.setItems(breadCrumbs)
    view.visibility = if (breadCrumbs.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** Стрелка раскрытия смотрит вверх, когда блок раскрыт. */
fun setExpandRotate(view: SbisTextView, expanded: Boolean) {
    view.rotation = if (expanded) EXPANDED_ROTATION else 0f
}

/** Виден в режиме редактирования или когда текст не пуст. */
fun visibleModeOrNotBlank(view: View, changeMode: Boolean, text: String?) {
    view.visibility = if (changeMode || !text.isNullOrBlank()) View.VISIBLE else View.GONE
}

/** Виден в режиме [mode], и только когда текст не пуст. */
fun visibleModeAndNotBlank(view: View, mode: Boolean, text: CharSequence?) {
    view.visibility = if (mode && !text.isNullOrBlank()) View.VISIBLE else View.GONE
}

/**
 * Поле ввода доступно только в режиме редактирования; [alwaysVisible] = false скрывает пустое поле вне его.
 */
fun catalogNomChangeMode(view: EditText, changeMode: Boolean, alwaysVisible: Boolean) {
    view.isEnabled = changeMode
    view.isFocusableInTouchMode = changeMode
    if (!alwaysVisible && !changeMode && view.text.isNullOrBlank()) view.visibility = View.GONE
}

/** Подсветка незаполненного поля только в режиме редактирования. */
fun backgroundError(view: EditText, changeMode: Boolean, error: Boolean) {
    view.background = if (changeMode && error) ColorDrawable(ERROR_BACKGROUND) else null
}

/** Кнопка изменения в режиме редактирования выделена: она сохраняет. */
fun setChangeMode(view: SbisButton, changeMode: Boolean) {
    view.isSelected = changeMode
}

/** Отступ шапки сверху нужен, только когда над ней есть изображения. */
fun cardTitleMargin(view: View, withImages: Boolean) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = if (withImages) view.resources.getDimensionPixelSize(R.dimen.catalog_card_title_margin_top) else 0
    view.layoutParams = params
}
