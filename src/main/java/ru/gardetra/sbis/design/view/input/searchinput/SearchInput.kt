/*
 * A horizontal search bar holding an icon glyph drawn as text in the icon typeface, followed by a
 * single-line edit field that takes all remaining width. Each change to the field's text, typed or
 * set through searchQuery, reaches onSearchQueryChanged as a non-null string after the edit is
 * applied. The field is exposed as searchView so callers can configure it further, and searchQuery
 * and setSearchHint read or write that same field.
 */
package ru.gardetra.sbis.design.view.input.searchinput

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize

/**
 * Строка поиска: иконка поиска и поле запроса; изменения запроса сообщаются [onSearchQueryChanged].
 */
class SearchInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Поле запроса. */
    val searchView = AppCompatEditText(context).apply {
        // With no background the field draws no frame or underline of its own and takes the bar's
        // look.
        background = null
        isSingleLine = true
    }

    /** Изменение запроса. */
    var onSearchQueryChanged: ((String) -> Unit)? = null

    /** Текущий запрос. */
    var searchQuery: String
        get() = searchView.text?.toString().orEmpty()
        set(value) {
            // setText fires the watcher added in init, so setting the query from code also
            // notifies onSearchQueryChanged.
            searchView.setText(value)
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(SbisTextView(context) {
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            textSize = IconSize.XS.getDimenPx(context).toFloat()
            text = SbisMobileIcon.Icon.smi_Search.character.toString()
            setTextColor(IconColor.DEFAULT.getValue(context))
        })
        // Width 0 with weight 1 makes the field fill whatever width the icon leaves.
        addView(searchView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is reported as an empty string, so the callback never receives
                // null.
                onSearchQueryChanged?.invoke(s?.toString().orEmpty())
            }
        })
    }

    /** Подсказка в пустом поле. */
    fun setSearchHint(hint: CharSequence?) {
        searchView.hint = hint
    }
}
