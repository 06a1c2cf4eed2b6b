package ru.obnera.design_company_adapter.company_widgets

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import io.reactivex.subjects.Subject

/**
 * Виджет компании со списком элементов [T]: строка на элемент, нажатие на строку отдаёт элемент в подписку.
 */
abstract class CompanyItemsWidget<T : Any>(context: Context) : LinearLayout(context) {

    private var clicks: Subject<T>? = null

    init {
        orientation = VERTICAL
    }

    /** Подключить поток нажатий на элементы. */
    fun setup(clicks: Subject<T>) {
        this.clicks = clicks
    }

    /** Показать [items]; пустой список скрывает виджет. */
    fun bindData(items: List<T>) {
        removeAllViews()
        items.forEach { item ->
            addView(TextView(context).apply {
                text = itemText(item)
                setOnClickListener { clicks?.onNext(item) }
            })
        }
        visibility = if (items.isEmpty()) GONE else VISIBLE
    }

    /** Текст строки элемента. */
    protected abstract fun itemText(item: T): CharSequence
}
