package ru.gardetra.sbis.design.view.list

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Список с заглушкой: [RecyclerView] с линейной раскладкой и [StubView] поверх него, когда список пуст.
 */
open class SbisListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Список. */
    val recyclerView: RecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        clipToPadding = false
    }

    /** Заглушка пустого списка. */
    val stubView: StubView = StubView(context).apply { visibility = GONE }

    /** Адаптер списка. */
    var adapter: RecyclerView.Adapter<*>?
        get() = recyclerView.adapter
        set(value) {
            recyclerView.adapter = value
        }

    /** Слушатель прокрутки списка вниз: получает позицию последнего видимого элемента. */
    var onScrolledDown: ((lastVisiblePosition: Int) -> Unit)? = null

    /** Показана ли заглушка. */
    val isStubShown: Boolean
        get() = stubView.visibility == VISIBLE

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(stubView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                if (dy > 0) onScrolledDown?.invoke(layoutManager.findLastVisibleItemPosition())
            }
        })
    }

    /** Добавить декорацию элементов списка. */
    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        recyclerView.addItemDecoration(decoration)
    }

    // Отступы списка задаются самому списку, чтобы последние элементы прокручивались над отступом
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        if (recyclerView == null) {
            // Вызов из конструктора FrameLayout, до создания списка
            super.setPadding(left, top, right, bottom)
        } else {
            recyclerView.setPadding(left, top, right, bottom)
        }
    }

    /** Показать заглушку с содержимым [content] вместо списка. */
    fun showStub(content: StubViewContent) {
        stubView.setContent(content)
        stubView.visibility = VISIBLE
        recyclerView.visibility = INVISIBLE
    }

    /** Скрыть заглушку и показать список. */
    fun hideStub() {
        stubView.visibility = GONE
        recyclerView.visibility = VISIBLE
    }
}
