package ru.gardetra.sbis.design.topNavigation.view

import android.widget.FrameLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * View левой области заголовка.
 *
 * @property backBtn кнопка "Назад"
 * @property counterContainer контейнер счётчика
 * @property customContentContainer контейнер пользовательского контента
 */
internal class TopNavigationLeftContent(
    val backBtn: SbisTextView,
    val counterContainer: FrameLayout?,
    val customContentContainer: FrameLayout
)
