/*
 * Horizontal strip of text tabs that tracks one selected index. setTabs and setOldToolbarDesign
 * rebuild all tab views through bindTabs. Selection changes only recolor the existing views
 * through updateSelection. A tap sets the index, recolors the tabs and then calls the listener
 * with the tapped item.
 */
package ru.gardetra.sbis.design.tabs.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Полоса вкладок: по нажатию вкладка становится выбранной и сообщает слушателю.
 */
class SbisTabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Вкладки. */
    var tabs: List<SbisTabsViewItem> = emptyList()
        private set

    /** Индекс выбранной вкладки. */
    var selectedTabIndex: Int = 0
        private set

    /** Старый дизайн шапки: вкладки крупнее. */
    var isOldToolbarDesign: Boolean = false
        private set

    private var tabClickListener: ((SbisTabsViewItem) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** @SelfDocumented */
    fun setOldToolbarDesign(isOld: Boolean) {
        // Returning early avoids rebuilding every tab view when the design flag does not change.
        if (isOldToolbarDesign == isOld) return
        isOldToolbarDesign = isOld
        bindTabs()
    }

    /** Задать вкладки; выбранной становится первая, если прежняя выходит за список. */
    fun setTabs(tabs: List<SbisTabsViewItem>) {
        this.tabs = tabs
        // Keeps the old index only if it still fits. For example, index 3 with a new list of 2
        // tabs falls back to 0. An empty list also leaves the index at 0.
        if (selectedTabIndex >= tabs.size) selectedTabIndex = 0
        bindTabs()
    }

    /** Выбрать вкладку [index] без вызова слушателя. */
    fun setSelectedTab(index: Int) {
        // Out-of-range indices and reselecting the current tab are ignored, and the listener is
        // not called.
        if (index !in tabs.indices || index == selectedTabIndex) return
        selectedTabIndex = index
        updateSelection()
    }

    /** Слушатель нажатия на вкладку. */
    fun setOnTabClickListener(listener: ((SbisTabsViewItem) -> Unit)?) {
        tabClickListener = listener
    }

    private fun bindTabs() {
        // Old views are dropped first, so the children match tabs one-to-one and updateSelection
        // can cast each child to SbisTextView.
        removeAllViews()
        val fontSize = if (isOldToolbarDesign) FontSize.XL else FontSize.L
        tabs.forEachIndexed { index, item ->
            addView(SbisTextView(context) {
                text = item.title
                textSize = fontSize.getScaleOnDimen(context)
                val offset = Offset.M.getDimenPx(context)
                setPadding(offset, offset, offset, offset)
                setOnClickListener {
                    // The index is captured at bind time; because setTabs rebinds, it refers to
                    // the current list.
                    selectedTabIndex = index
                    updateSelection()
                    tabClickListener?.invoke(item)
                }
            })
        }
        updateSelection()
    }

    private fun updateSelection() {
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as SbisTextView
            // Exactly one tab gets the selected state and DEFAULT color, and the others use
            // READ_ONLY.
            tab.isSelected = i == selectedTabIndex
            tab.setTextColor((if (tab.isSelected) TextColor.DEFAULT else TextColor.READ_ONLY).getValue(context))
        }
    }
}
