package ru.gardetra.sbis.design.view.input.text.api.multi_line

import android.view.View
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightIcon

/**
 * API многострочного поля ввода.
 */
interface MultiLineInputViewApi {

    /** Иконка справа; null - без иконки. */
    var rightIconView: MultilineRightIcon?

    /** Нажатие на иконку справа. */
    var onRightIconViewClickListener: ((View) -> Unit)?

    /** Число строк текста. */
    val lineCount: Int

    /** Высота строки. */
    val lineHeight: Int

    /** Тип ввода. */
    var inputType: Int

    /** Максимальное число строк; не вместившийся текст сокращается, пока поле не в фокусе. */
    var maxLines: Int

    /** Минимальное число строк. */
    var minLines: Int
}
