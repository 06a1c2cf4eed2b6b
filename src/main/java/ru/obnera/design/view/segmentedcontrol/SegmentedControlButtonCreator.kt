/*
 * Reads the SegmentedControl style once, in the constructor, and then makes buttons from it. The
 * selected background is a rounded GradientDrawable kept as a ConstantState. Text colours come
 * from the style or from a packaged colour list. createButton gives each button its own mutated
 * copy of the background.
 */
package ru.obnera.design.view.segmentedcontrol

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import ru.obnera.design.R

/**
 * Создатель кнопок [SegmentedControl]: фон выбранной кнопки и цвета текста читаются из стиля контрола.
 */
internal class SegmentedControlButtonCreator(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int
) {

    /**
     * A ConstantState is kept instead of a Drawable so that each button gets a fresh drawable; one
     * shared Drawable instance would share its state and bounds across buttons.
     */
    private val selectedBackground: Drawable.ConstantState?
    private val selectedColor: Int
    private val textColors: ColorStateList?

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.obnera_design_SegmentedControl, defStyleAttr, defStyleRes)
        // Each attribute falls back to a packaged resource when the style leaves it unset.
        try {
            val radius = a.getDimension(
                R.styleable.obnera_design_SegmentedControl_SegmentedControl_radius,
                context.resources.getDimension(R.dimen.obnera_design_segmented_control_button_radius)
            )
            selectedColor = a.getColor(
                R.styleable.obnera_design_SegmentedControl_SegmentedControl_selectedBackgroundColor,
                ContextCompat.getColor(context, R.color.obnera_design_segmented_control_selected_color)
            )
            selectedBackground = GradientDrawable().apply {
                cornerRadius = radius
                setColor(selectedColor)
            }.constantState
            textColors = a.getColorStateList(R.styleable.obnera_design_SegmentedControl_SegmentedControl_textColor)
                ?: ContextCompat.getColorStateList(context, R.color.obnera_design_segmented_control_text_color)
        } finally {
            // recycle runs in finally, so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle()
        }
    }

    /** Создать кнопку: у каждой кнопки свой экземпляр фона. */
    fun createButton(context: Context): SegmentedControlButton =
        SegmentedControlButton(context, selectedBackground?.newDrawable()?.mutate(), textColors)
}
