package ru.gardetra.sbis.design.topNavigation.internal_view

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Фабрика дочерних view заголовка: создаёт каждую при первом обращении.
 * Слушатели [listeners] вызываются для каждой созданной view.
 */
internal class ChildViewFactory(private val context: Context) {

    /** Действия над каждой созданной view. */
    val listeners: MutableList<(View) -> Unit> = mutableListOf()

    /** Счётчик. */
    val counter: SbisCounter by lazy(LazyThreadSafetyMode.NONE) { CounterFactory(context, this).invoke() }

    /** Контейнер счётчика. */
    val counterContainer: FrameLayout by lazy(LazyThreadSafetyMode.NONE) { CounterContainerFactory(context, this).invoke() }

    /** Кнопка "Назад". */
    val backBtn: SbisTextView by lazy(LazyThreadSafetyMode.NONE) { BackBtnInternalFactory(context, this).invoke() }

    /** Контейнер пользовательского контента слева. */
    val leftCustomContentContainer: FrameLayout by lazy(LazyThreadSafetyMode.NONE) {
        LeftCustomContentContainerFactory(context, this).invoke()
    }

    /** Заголовок свёрнутого состояния. */
    val collapsedTitleView: SbisTextView by lazy(LazyThreadSafetyMode.NONE) { CollapsedTitleViewFactory(context, this).invoke() }

    /** Полужирный шрифт Roboto. */
    fun makeSemiBoldRobotoFont(context: Context): Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
}
