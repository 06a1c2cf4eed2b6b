package ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.toolbar.R

/**
 * Сворачиваемый контейнер шапки с многострочным заголовком.
 *
 * Хранит стили заголовка в свёрнутом и развёрнутом состоянии и стиль подзаголовка.
 */
open class CollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Минимальная высота по умолчанию, заданная разметкой. */
    val defaultMinimumHeight: Int

    /** Стиль заголовка в свёрнутом состоянии. */
    @StyleRes
    var collapsedTitleTextAppearance: Int = R.style.SbisAppBar_CollapsingLayout_TitleText_Collapsed_Dark
        private set

    /** Стиль заголовка в развёрнутом состоянии. */
    @StyleRes
    var expandedTitleTextAppearance: Int = R.style.SbisAppBar_CollapsingLayout_TitleText_Expanded_Dark
        private set

    /** Стиль подзаголовка. */
    @StyleRes
    var subtitleTextAppearance: Int = R.style.SbisAppBar_CollapsingLayout_SubtitleText_Dark
        private set

    init {
        defaultMinimumHeight = minimumHeight
    }

    /** @SelfDocumented */
    fun setCollapsedTitleTextAppearance(@StyleRes resId: Int) {
        collapsedTitleTextAppearance = resId
        invalidate()
    }

    /** @SelfDocumented */
    fun setExpandedTitleTextAppearance(@StyleRes resId: Int) {
        expandedTitleTextAppearance = resId
        invalidate()
    }

    /** @SelfDocumented */
    fun setSubtitleTextAppearance(@StyleRes resId: Int) {
        subtitleTextAppearance = resId
        invalidate()
    }
}
