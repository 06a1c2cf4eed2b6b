package ru.gardetra.sbis.business.receipt.utils

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.databinding.BindingAdapter
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.business.common.ui.bind_adapter.textWithKopecks
import ru.gardetra.sbis.business.receipt.R
import ru.gardetra.sbis.business.receipt.data.ImageParams
import ru.gardetra.sbis.business.receipt.domain.items.DiscountType
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Строки скидок в контейнере: по строке на пару [название, сумма]. Для единой и
 * дифференцированной скидки название — процент, который подставляется в заголовок вида скидки.
 */
@BindingAdapter("discountType", "discounts")
fun showDiscountsV2(container: LinearLayout, discountType: DiscountType?, discounts: List<Pair<String, String>>?) {
    container.removeAllViews()
    val type = discountType ?: return
    discounts.orEmpty().forEach { (title, sum) ->
        val text = when (type) {
            DiscountType.UNIFIED, DiscountType.DIFFERENTIATED ->
                container.context.getString(type.getDiscountTitleRes(), title)
            else -> title
        }
        container.addView(
            SbisTextView(container.context).apply { this.text = "$text  $sum" },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }
}

/** Верхний отступ вида из ресурса размера. */
@BindingAdapter("customTopMargin")
fun setCustomTopMargin(view: View, @DimenRes marginRes: Int) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = if (marginRes == 0) 0 else view.resources.getDimensionPixelSize(marginRes)
    view.layoutParams = params
}

/** Цвет текста из атрибута темы [colorAttr]; 0 — цвет не меняется. */
@BindingAdapter("colorByAttr")
fun setColorByAttr(view: SbisTextView, @AttrRes colorAttr: Int) {
    if (colorAttr == 0) return
    val value = TypedValue()
    if (view.context.theme.resolveAttribute(colorAttr, value, true)) {
        view.setTextColor(
            if (value.resourceId != 0) view.context.getColor(value.resourceId) else value.data
        )
    }
}

/** Сумма с копейками стилем по умолчанию; [hideZeroKopecks] — без нулевых копеек. */
@BindingAdapter("textWithKopecksRegular", "hideZeroKopecks")
fun textWithKopecksRegular(view: SbisTextView, text: String?, hideZeroKopecks: Boolean) {
    textWithKopecks(view, text, R.style.ReceiptKopeckDefault, 0, 0, false, hideZeroKopecks)
}

/** Полужирное (medium) начертание при [isMedium], иначе обычное. */
@BindingAdapter("mediumStyle")
fun setMediumStyle(view: SbisTextView, isMedium: Boolean) {
    view.paint.isFakeBoldText = isMedium
    view.invalidate()
}

/** Нажимаемость вида; ненажимаемый приглушается. */
@BindingAdapter("receiptClickableState")
fun setClickableState(view: View, clickable: Boolean) {
    view.isClickable = clickable
    view.alpha = if (clickable) 1f else DISABLED_ALPHA
}

/**
 * Текст по шаблону [format] (0 — заголовок и сумма через пробел): заголовок из [titleRes] с
 * аргументом [titleArgument] и сумма [amount], копейки которой выделены стилем [kopeckStyle].
 */
@BindingAdapter("amount", "titleArgument", "titleRes", "format", "kopeckStyle")
fun formattedTextWithKopecks(
    view: SbisTextView,
    amount: String?,
    titleArgument: String?,
    @StringRes titleRes: Int,
    @StringRes format: Int,
    @StyleRes kopeckStyle: Int
) {
    val context = view.context
    val title = when {
        titleRes == 0 -> ""
        titleArgument != null -> context.getString(titleRes, titleArgument)
        else -> context.getString(titleRes)
    }
    val text = if (format != 0) context.getString(format, title, amount.orEmpty()) else "$title ${amount.orEmpty()}"
    textWithKopecks(view, text.trim(), kopeckStyle, 0, 0, false, false)
}

/** Текст из ресурса с аргументами; null — пустой текст. */
@BindingAdapter("formattedStringRes")
fun formattedStringRes(view: SbisTextView, resource: FormattedStringResource?) {
    view.text = resource?.getString(view.context).orEmpty()
}

/** Фото сотрудника по адресу [photoUrl], иначе его инициалы [initialsStub]. */
@BindingAdapter("initialsStub", "photoUrl")
fun setPersonImage(view: PersonView, initialsStub: InitialsStubData?, photoUrl: String?) {
    view.setData(object : PhotoData {
        override val photoUrl: String? = photoUrl
        override val initialsStubData: InitialsStubData? = initialsStub
    })
}

/** Отступ в начале из ресурса размера. */
@BindingAdapter("paddingStartRes")
fun setPaddingStartRes(view: View, @DimenRes paddingRes: Int) {
    val padding = if (paddingRes == 0) 0 else view.resources.getDimensionPixelSize(paddingRes)
    view.setPaddingRelative(padding, view.paddingTop, view.paddingEnd, view.paddingBottom)
}

/** Изображение позиции: загружается по адресу; круглое для круглого типа; без изображения скрыто. */
@BindingAdapter("imageParams")
fun imageParams(view: SimpleDraweeView, params: ImageParams?) {
    if (params == null || !params.isImage) {
        view.visibility = View.GONE
        return
    }
    view.visibility = View.VISIBLE
    view.hierarchy.roundingParams = if (params.isCircularImage) RoundingParams.asCircle() else null
    view.setImageURI(params.url.takeIf { it.isNotEmpty() })
}

private const val DISABLED_ALPHA = 0.5f
