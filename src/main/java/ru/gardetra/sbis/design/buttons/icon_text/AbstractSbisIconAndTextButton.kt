package ru.gardetra.sbis.design.buttons.icon_text

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo

import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import androidx.annotation.StyleRes

import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.api.ButtonIconApiAdapter
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonIconApi
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonTitleApi
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonTitleApiAdapter
import ru.gardetra.sbis.design.buttons.icon_text.api.SbisButtonIconAndTextApi
import ru.gardetra.sbis.design.buttons.icon_text.api.SbisIconAndTextButtonController
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

import kotlin.math.roundToInt

/**
 * Базовый класс кнопок с иконкой и текстом.
 *
 * @param context Контекст
 * @param attrs Аттрибуты из разметки
 * @param defStyleAttr Атрибут темы, который следует использовать для значений стиля по умолчанию
 * @param defStyleRes Ресурс стиля, который следует использовать для значений стиля по умолчанию
 * @param controller Контроллер кнопки
 */
abstract class AbstractSbisIconAndTextButton<SIZE : AbstractHeightModel, VIEW_CONTROLLER : SbisIconAndTextButtonController<SIZE>>
/**
 * The icon and title setters never change the model in place; each assigns a copy of
 * controller.model with only that one field replaced.
 */
constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    controller: VIEW_CONTROLLER
) : AbstractSbisButton<SIZE, VIEW_CONTROLLER>(context, attrs, defStyleAttr, defStyleRes, controller),
    SbisButtonIconAndTextApi<SIZE> by controller,
    SbisButtonIconApi by (ButtonIconApiAdapter(getModel = { controller.model.icon }) { icon ->
        controller.model = controller.model.copy(icon = icon)
    }),
    SbisButtonTitleApi by SbisButtonTitleApiAdapter(
        getModel = { controller.model.title },
        setModel = { controller.model = controller.model.copy(title = it) },
        context
    ) {

    /** Итоговая ширина контента данной кнопки: иконка + заголовок. */
    @Dimension
    var contentWidth = 0f

    /** Итоговый внутренний отступ между иконкой и заголовком. */
    @Dimension
    var innerSpacing = 0f

    /** Итоговый отступ от левого и правого краев кнопки. */
    @Dimension
    var sidePadding = 0f

    // Baseline is the bottom edge of the icon or title when centred vertically. For example,
    // measuredHeight 40 with a 24 icon gives 32 and a 16 title gives 28, so 32 is returned.
    override fun getBaseline(): Int {
        val controller = controller
        val iconDrawer = controller.iconDrawer
        // A missing drawer counts as height 0, so its baseline falls at the vertical centre.
        val iconHeight = iconDrawer?.height ?: 0f
        val baselineIcon = (measuredHeight - iconHeight) / 2 + iconHeight

        val titleDrawer = controller.titleDrawer
        val titleHeight = titleDrawer?.height ?: 0f
        val baselineTitle = (measuredHeight - titleHeight) / 2 + titleHeight

        // The lower bottom edge wins, rounded to the nearest pixel.
        return maxOf(baselineIcon, baselineTitle).roundToInt()
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        val text = controller.accessibilityText
        // Overrides any text that super set with the controller's accessibility text.
        info.text = text
    }
}
