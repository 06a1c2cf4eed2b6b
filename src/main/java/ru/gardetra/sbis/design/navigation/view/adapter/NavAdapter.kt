package ru.gardetra.sbis.design.navigation.view.adapter

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounters
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem

/**
 * Показывает пункты навигации в контейнере: по текстовому представлению на пункт, с его счётчиком и выбором.
 *
 * @param container контейнер пунктов навигационной панели
 * @param itemTextColor цвета текста пункта по состояниям (выбран или нет)
 * @param onItemClick нажатие на пункт
 */
class NavAdapter<T : NavigationItem>(
    private val container: ViewGroup,
    private val itemTextColor: ColorStateList? = null,
    private val onItemClick: (T) -> Unit
) {
    private val views = LinkedHashMap<T, TextView>()
    private val counters = HashMap<String, NavigationCounters>()

    /** Пункты в порядке показа. */
    val items: List<T> get() = views.keys.toList()

    /** Выбранный пункт. */
    var selected: T? = null
        private set

    fun setItems(items: List<T>) {
        container.removeAllViews()
        views.clear()
        items.forEach { item ->
            val view = TextView(container.context).apply {
                gravity = Gravity.CENTER
                tag = item.persistentUniqueIdentifier
                itemTextColor?.let(::setTextColor)
                setOnClickListener { onItemClick(item) }
            }
            container.addView(view, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
            views[item] = view
            bind(item)
        }
        setSelected(selected?.takeIf { it in views })
    }

    fun setSelected(item: T?) {
        selected = item
        views.forEach { (it, view) -> view.isSelected = it == item }
    }

    /** Обновляет счётчики пунктов по их идентификаторам; пункты без счётчика в [values] не меняются. */
    fun updateCounters(values: Map<String, NavigationCounters>) {
        counters.putAll(values)
        views.keys.filter { it.persistentUniqueIdentifier in values }.forEach(::bind)
    }

    /** Текст пункта, как он показан. */
    fun getText(item: T): CharSequence? = views[item]?.text

    private fun bind(item: T) {
        val counter = counters[item.persistentUniqueIdentifier]?.text.orEmpty()
        views[item]?.text = if (counter.isEmpty()) item.title else "${item.title} $counter"
    }
}
