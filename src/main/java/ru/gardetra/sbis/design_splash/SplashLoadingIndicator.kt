/*
 * Inflates its own layout and keeps references to a status line and its container. The container
 * starts hidden and is shown only while setStatusText holds non-blank text.
 */
package ru.gardetra.sbis.design_splash

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Индикатор загрузки заставки: показывает текущий статус инициализации приложения.
 */
class SplashLoadingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val statusContainer: View
    private val statusView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.design_splash_view, this, true)
        // checkNotNull makes a layout without these ids fail at construction instead of at the
        // first status update.
        statusContainer = checkNotNull(findViewById<View>(R.id.app_init_status_container))
        statusView = checkNotNull(findViewById<TextView>(R.id.app_init_status))
        statusContainer.visibility = View.GONE
    }

    /** Текущий текст статуса. */
    val statusText: CharSequence
        get() = statusView.text

    /**
     * Показать статус [text]; пустой статус скрывает строку статуса.
     */
    fun setStatusText(text: String) {
        statusView.text = text
        // isBlank also hides whitespace-only text. For example, "  " is still stored and returned
        // by statusText, but the line stays hidden.
        statusContainer.visibility = if (text.isBlank()) View.GONE else View.VISIBLE
    }
}
