package ru.gardetra.sbis.design.view.input.base.api

import android.content.Context
import android.text.method.KeyListener
import android.util.AttributeSet
import android.widget.EditText
import androidx.annotation.Px
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.base.utils.ValueChangedWatcher

/**
 * API контроллера поля ввода: состояние поля и обновление его частей.
 */
interface BaseInputViewControllerApi {

    /** Поле, к которому привязан контроллер. */
    val baseInputView: BaseInputView

    /** Поле ввода текста. */
    val inputView: EditText

    /** Контекст поля. */
    val context: Context

    /** Иконка справа. */
    val iconView: TextLayout

    /** Кнопка очистки. */
    val clearView: TextLayout

    /** Отступ между частями поля. */
    @get:Px
    val innerSpacing: Int

    /** Наблюдатель значения. */
    val valueChangedWatcher: ValueChangedWatcher

    /** Обновление подсказки. */
    var updateHintCallback: UpdateState

    /** Реакция на смену фокуса. */
    var updateFocusCallback: UpdateState

    /** Обновление сокращения текста. */
    var updateEllipsisCallback: UpdateState

    /** Реакция на изменение свойств поля. */
    var updatePropertyCallback: UpdateState

    /** Заголовок над полем. */
    var title: CharSequence

    /** Подсказка в пустом поле. */
    var placeholder: CharSequence

    /** Значение поля. */
    var value: CharSequence

    /** Обработчик клавиш поля. */
    var actualKeyListener: KeyListener?

    /** Показан ли индикатор загрузки. */
    var isProgressVisible: Boolean

    /** Только для чтения. */
    var readOnly: Boolean

    /** Показывать кнопку очистки у непустого поля. */
    var isClearVisible: Boolean

    /** Изменение значения: поле и новое значение. */
    var onValueChanged: ((BaseInputView, String) -> Unit)?

    /** Привязать контроллер к [baseInputView] и прочитать атрибуты. */
    fun attach(baseInputView: BaseInputView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)

    /** Обновить подсказку и заголовок по фокусу [isFocus]. */
    fun updateInputViewHint(isFocus: Boolean)

    /** Реакция на смену фокуса. */
    fun updateOnFocusChanged(isFocus: Boolean)

    /** Обновить сокращение текста по фокусу. */
    fun updateEllipsis(isFocus: Boolean)

    /**
     * Обновить части поля по свойствам.
     *
     * @return изменилось ли что-то
     */
    fun updateOnPropertiesChanged(): Boolean

    /**
     * Подсказка и заголовок для состояния фокуса: подсказка видна в фокусе или когда нет заголовка.
     *
     * @return подсказка и заголовок
     */
    fun getPlaceholderAndTitle(isFocus: Boolean, placeholder: CharSequence): Pair<CharSequence, CharSequence>

    /** Показать подсказку [updatePlaceholder] и заголовок [updateTitle]. */
    fun updatePlaceholderAndTitle(updatePlaceholder: CharSequence, updateTitle: CharSequence)

    /** Поставить курсор в позицию [index]. */
    fun setSelection(index: Int)
}
