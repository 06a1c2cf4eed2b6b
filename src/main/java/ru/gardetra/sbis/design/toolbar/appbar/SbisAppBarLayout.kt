package ru.gardetra.sbis.design.toolbar.appbar

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import ru.gardetra.sbis.design.toolbar.appbar.behavior.SbisAppBarLayoutBehavior

/**
 * Шапка экрана, сворачиваемая при прокрутке связанного контента.
 *
 * @property isCollapsingEnabled можно ли сейчас сворачивать шапку
 */
open class SbisAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    var isCollapsingEnabled: Boolean = true

    /** Поведение в [CoordinatorLayout]: доводка сворачивания при остановке прокрутки. */
    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> = SbisAppBarLayoutBehavior()
}
