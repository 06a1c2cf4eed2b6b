package ru.gardetra.sbis.catalog_screens.presentation.widget

import androidx.core.widget.doAfterTextChanged
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

/**
 * Двусторонняя привязка текста [CatalogInputField].
 */
object CatalogInputFieldBinder {

    /** Показать [text], если он отличается от введенного: курсор не прыгает при обратной записи. */
    @JvmStatic
    @BindingAdapter("android:text")
    fun setText(view: CatalogInputField, text: String?) {
        if (view.text?.toString().orEmpty() != text.orEmpty()) view.setText(text)
    }

    /** Введенный текст. */
    @JvmStatic
    @InverseBindingAdapter(attribute = "android:text")
    fun getTextString(view: CatalogInputField): String = view.text?.toString().orEmpty()

    /** Сообщать [listener] о каждом изменении текста. */
    @JvmStatic
    @BindingAdapter("android:textAttrChanged")
    fun setListener(view: CatalogInputField, listener: InverseBindingListener?) {
        if (listener != null) view.doAfterTextChanged { listener.onChange() }
    }
}
