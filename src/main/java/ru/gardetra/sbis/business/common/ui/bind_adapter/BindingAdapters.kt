package ru.gardetra.sbis.business.common.ui.bind_adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

private const val NO_STYLE = -1

/**
 * Показывает сумму [text], выделяя копейки (часть после последней запятой или точки) стилем
 * [kopecksStyle]. [prefixRes] и [postfixRes] — строки перед и после суммы (0 — нет);
 * [withoutSpace] — без пробела между ними и суммой; [hideZeroKopecks] — нулевые копейки не выводятся.
 */
@BindingAdapter(
    value = ["textWithKopecks", "kopecksStyle", "prefixRes", "postfixRes", "withoutSpace", "hideZeroKopecks"],
    requireAll = false
)
fun textWithKopecks(
    view: SbisTextView,
    text: String?,
    @StyleRes kopecksStyle: Int,
    @StringRes prefixRes: Int = 0,
    @StringRes postfixRes: Int = 0,
    withoutSpace: Boolean = false,
    hideZeroKopecks: Boolean = false
) {
    var sum = text.orEmpty()
    val separatorIndex = sum.indexOfLast { it == ',' || it == '.' }
    if (hideZeroKopecks && separatorIndex >= 0 && sum.substring(separatorIndex + 1).all { it == '0' }) {
        sum = sum.substring(0, separatorIndex)
    }
    val space = if (withoutSpace) "" else " "
    val builder = SpannableStringBuilder()
    if (prefixRes != 0) builder.append(view.context.getString(prefixRes)).append(space)
    val sumStart = builder.length
    builder.append(sum)
    val kopecksIndex = sum.indexOfLast { it == ',' || it == '.' }
    if (kopecksIndex >= 0 && kopecksStyle != 0 && kopecksStyle != NO_STYLE) {
        builder.setSpan(
            TextAppearanceSpan(view.context, kopecksStyle),
            sumStart + kopecksIndex,
            sumStart + sum.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    if (postfixRes != 0) builder.append(space).append(view.context.getString(postfixRes))
    view.text = builder
}

/** Делает вид нажимаемым или нет; ненажимаемый не реагирует на касания. */
@BindingAdapter("clickableState")
fun setClickableState(view: View, clickable: Boolean) {
    view.isClickable = clickable
    view.isEnabled = clickable
}
