/*
 * A translucent round button whose look follows its translucent style. Its overridden style and
 * type setters discard assignments. The constructor reads the translucent style from XML, falling
 * back to DARK, then applies it to the parent. Later changes apply only when the value differs.
 * setZenButtonStyle writes any style directly.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import kotlin.properties.Delegates
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.utils.style.loadEnum
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.buttons.translucent.api.SbisTranslucentButtonApi
import ru.gardetra.sbis.design.buttons.translucent.models.SbisTranslucentButtonStyle

/**
 * Полупрозрачная круглая кнопка. По умолчанию используется тёмный стиль.
 *
 * Для переключения стилей используйте [translucentStyle]. */
class SbisTranslucentRoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.sbisTranslucentRoundButtonDarkTheme,
    @StyleRes defStyleRes: Int = R.style.SbisTranslucentRoundButtonDefaultDarkTheme
) : SbisRoundButton(context, attrs, defStyleAttr, defStyleRes), SbisTranslucentButtonApi {

    // Стиль кнопки применяется только при фактическом изменении значения
    override var translucentStyle: SbisTranslucentButtonStyle by Delegates.observable(
        initialValue = SbisTranslucentButtonStyle.DARK,
        onChange = { _, oldValue, newValue ->
            if (oldValue != newValue) super.style = newValue.buttonStyle
        }
    )

    /**
     * Writes straight to the parent, getting past this class's no-op style setter.
     */
    override fun setZenButtonStyle(style: SbisButtonStyle) {
        super.style = style
    }

    /**
     * Reads come from the parent, while assignments are discarded.
     */
    override var style: SbisButtonStyle
        get() = super.style
        set(value) = Unit

    /**
     * Assignments are discarded, so the type stays as the parent sets it.
     */
    override var type: SbisRoundButtonType
        get() = super.type
        set(value) = Unit

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.SbisTranslucentRoundButton,
            defStyleAttr,
            defStyleRes
        ).run {
            // If the attribute is absent, the current value, DARK, is kept.
            translucentStyle = loadEnum(
                R.styleable.SbisTranslucentRoundButton_SbisTranslucentRoundButton_translucentStyle,
                translucentStyle,
                *SbisTranslucentButtonStyle.values()
            )
            recycle()
        }

        // Needed because when XML yields DARK, the observable sees no change and would never apply
        // the style.
        super.style = translucentStyle.buttonStyle
    }

}
