package ru.evlaria.clients.brand.testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/** Тексты экрана [view] в порядке показа. */
fun shown(view: View): List<String> = if (view.visibility != View.VISIBLE) emptyList() else when (view) {
    is TextView -> listOf(view.text.toString())
    is SbisTextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
    else -> emptyList()
}

/** Нажать на строку экрана с текстом [text] (на ближайший вид с обработчиком нажатия, в котором он лежит). */
fun View.click(text: String): Boolean {
    if (shown(this) == listOf(text) && this !is ViewGroup) {
        var view: View? = this
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return (view?.performClick() == true).also { shadowOf(Looper.getMainLooper()).idle() }
    }
    return this is ViewGroup && (0 until childCount).any { getChildAt(it).click(text) }
}

/** Первый вид типа [type] в [this] (сам он или вложенный), для которого верно [match]. */
fun <V : View> View.find(type: Class<V>, match: (V) -> Boolean = { true }): V? = when {
    type.isInstance(this) && match(type.cast(this)!!) -> type.cast(this)
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type, match) }
    else -> null
}
