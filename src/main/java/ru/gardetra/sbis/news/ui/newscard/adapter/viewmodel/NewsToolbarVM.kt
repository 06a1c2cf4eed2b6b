package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import androidx.annotation.ColorInt

/**
 * Модель шапки карточки новости.
 *
 * @property header заголовок (автор), если получателей нет
 * @property subHeader подзаголовок
 * @property imageUrl картинка автора
 * @property recipients имена получателей; показывается первое, остальные считаются скрытыми
 * @property hiddenRecipientsCount сколько получателей уже скрыто сервером
 * @property isRepostConstructorContent шапка в конструкторе репоста
 */
data class NewsToolbarVM(
    val header: String? = null,
    val subHeader: String? = null,
    val imageUrl: String? = null,
    val recipients: List<String>? = null,
    val hiddenRecipientsCount: Int = 0,
    @ColorInt val headerColor: Int? = null,
    @ColorInt val subHeaderColor: Int? = null,
    val isRepostConstructorContent: Boolean = false
)
