/*
 * Shows an empty-list or error placeholder as a centered vertical stack: an icon glyph, a drawable
 * image, a message and a details line. setContent alone decides what is visible. It shows at most
 * one image view, picked by content subtype, and shows message and details only when their text is
 * non-empty. init calls setContent(null), so a fresh view starts with all four children hidden.
 */
package ru.gardetra.sbis.design.stubview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Заглушка пустого списка или ошибки: изображение, сообщение и пояснение.
 */
class StubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Иконка стандартного изображения. */
    val iconView = SbisTextView(context) {
        // The icon is a character in the icon font, so its size is set through textSize rather
        // than view dimensions.
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        textSize = IconSize.X7L.getDimenPx(context).toFloat()
        setTextColor(IconColor.READ_ONLY.getValue(context))
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /** Изображение из ресурса. */
    val imageView = AppCompatImageView(context)

    /** Сообщение. */
    val messageView = SbisTextView(context) {
        textSize = FontSize.XL.getScaleOnDimen(context)
        setTextColor(TextColor.DEFAULT.getValue(context))
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /** Пояснение. */
    val detailsView = SbisTextView(context) {
        textSize = FontSize.M.getScaleOnDimen(context)
        setTextColor(TextColor.READ_ONLY.getValue(context))
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /** Текущее содержимое. */
    var content: StubViewContent? = null
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(iconView)
        addView(imageView)
        addView(messageView)
        addView(detailsView)
        setContent(null)
    }

    /** Показать содержимое [content]; null - пустая заглушка. */
    fun setContent(content: StubViewContent?) {
        this.content = content
        // Both image views are reset first, so switching from one content subtype to the other
        // never leaves the previous image showing.
        iconView.visibility = GONE
        imageView.visibility = GONE
        when (content) {
            is ImageStubContent -> {
                iconView.text = content.imageType.icon.character.toString()
                iconView.visibility = VISIBLE
            }
            is ResourceImageStubContent -> {
                imageView.setImageResource(content.image)
                imageView.visibility = VISIBLE
            }
            null -> Unit
        }
        // A messageRes of 0 counts as absent and is never passed to getString, so the message
        // stays hidden.
        messageView.text = content?.messageRes?.takeIf { it != 0 }?.let(context::getString)
        messageView.visibility = if (messageView.text.isNullOrEmpty()) GONE else VISIBLE
        // A details string takes precedence over detailsRes. Null details together with a
        // detailsRes of 0 leave the text null, which hides the line.
        detailsView.text = content?.details ?: content?.detailsRes?.takeIf { it != 0 }?.let(context::getString)
        detailsView.visibility = if (detailsView.text.isNullOrEmpty()) GONE else VISIBLE
        // Only the first action in the map's iteration order is used, and it is bound to the whole
        // details line rather than to a phrase inside it.
        val action = content?.actions?.values?.firstOrNull()
        if (action != null) detailsView.setOnClickListener { action() } else detailsView.setOnClickListener(null)
        // Clickability is set explicitly because setOnClickListener(null) alone leaves a
        // previously clickable view clickable.
        detailsView.isClickable = action != null
    }

    /** Показать содержимое, построенное фабрикой [factory] по контексту вью; null - пустая заглушка. */
    fun setContentFactory(factory: ((Context) -> StubViewContent)?) {
        // A null factory is never invoked and clears the stub, the same as setContent(null).
        setContent(factory?.invoke(context))
    }
}
