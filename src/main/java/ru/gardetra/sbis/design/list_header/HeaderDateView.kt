/*
 * Shows a date as text in a list header, themed from listHeaderDateTheme or a default style. Date
 * mode and formatted value go straight to a DateViewDelegate set up in init. The view keeps its
 * own visible flag, which gates visibility changes between hide and show. On Android 8 and above
 * it also schedules one extra layout pass when the text changes to a non-blank value.
 */
package ru.gardetra.sbis.design.list_header

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import ru.gardetra.sbis.design.list_header.format.FormattedDateTime
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * UI-компонент, отображающий дату в заголовке.
 * Формат форматирования зависит от способа, задаваемого [setDateViewMode].
 *
 * ### Параметры view для кастомизации:
 *
 * @attr attr/listHeaderDateTheme
 *
 * Стиль по умолчанию: R.style.ItemDateHeaderDateViewDefaultTheme
 *
 * @see DateViewMode
 */
class HeaderDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.listHeaderDateTheme,
    @StyleRes defStyleRes: Int = ru.gardetra.sbis.design.view_ext.R.style.ItemDateHeaderDateViewDefaultTheme
) : SbisTextView(
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
    attrs,
    defStyleAttr
), BaseDateView {

    //Реализация интерфейса BaseDateView
    private val delegate = DateViewDelegate(
        R.styleable.HeaderDateView[R.styleable.HeaderDateView_HeaderDateView_dateViewMode]
    )

    /**Управление видимостью компонента*/
    private var visible = true

    /**
     * The delegate field is declared above this block, so it already exists here. It receives the
     * same attrs and style values that were given to ThemeContextBuilder.
     */
    init {
        delegate.init( this, attrs, defStyleAttr, defStyleRes)
    }

    override var dateViewMode: DateViewMode
        get() = delegate.dateViewMode
        set(mode) {delegate.dateViewMode = mode}

    override fun setFormattedDateTime(formattedDateTime: FormattedDateTime?) {
        delegate.setFormattedDateTime(formattedDateTime)
    }

    /**
     * While visible is false, every call is dropped. So after hide the view stays INVISIBLE until
     * show sets the flag back.
     */
    override fun setVisibility(visibility: Int) {
        if (visible)
            super.setVisibility(visibility)
    }

    /**
     * Sets the flag first, then reveals the view only if its text is non-blank. With null or blank
     * text the view keeps its current visibility, for example INVISIBLE after hide.
     */
    fun show() {
        visible = true
        if (!text.isNullOrBlank())
            setVisibility(View.VISIBLE)
    }

    fun hide() {
        // This must run before the flag is cleared, because once visible is false the overridden
        // setVisibility ignores the call.
        setVisibility(View.INVISIBLE)
        visible = false
    }

    override var text: CharSequence?
        get() = super.text
        set(value) {
            val dateNotBlank = value.isNullOrBlank().not()

            /**На Android 8 и выше при смене текста на непустой после очередной раскладки запрашивается обновление */
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                // This compares against the old text, because super.text is not yet assigned.
                // Null, empty or whitespace-only values never add a listener.
                if(value != text && dateNotBlank){
                    addOnLayoutChangeListener(object :  View.OnLayoutChangeListener{
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself on the first layout, so each qualifying
                            // text change posts one requestLayout rather than one per layout.
                            view.removeOnLayoutChangeListener(this)
                            post { requestLayout() }
                        }
                    })
                }
            }
            super.text = value
        }


}
