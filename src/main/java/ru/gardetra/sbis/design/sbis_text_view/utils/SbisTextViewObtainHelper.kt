/*
 * Reads text styling for SbisTextView from a textAppearance style and caches the parsed
 * TextAppearanceData per style resource id. getTextAppearance resolves colors through
 * getColorStateList and the typeface through getTypeface. The cache and stored font scale are
 * process-wide state, and onConfigurationChanged empties the cache only when the scale changes.
 * Without a prior init, the first onConfigurationChanged always clears, since the stored scale is
 * still null.
 */
package ru.gardetra.sbis.design.sbis_text_view.utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import ru.gardetra.sbis.design.sbis_text_view.R

/**
 * Вспомогательный объект чтения атрибутов.
 */
internal object SbisTextViewObtainHelper {

    /** Масштаб шрифта */
    private var fontScale: Float? = null

    /** Кеш обработанных textAppearance */
    private val textAppearanceCache = HashMap<Int, TextAppearanceData>()

    /**
     * Очистить кеш данных textAppearance
     */
    fun clear() {
        textAppearanceCache.clear()
    }

    /**
     * Получить цвет текста
     */
    internal fun getColorStateList(
        context: Context,
        ta: TypedArray,
        @StyleableRes index: Int
    ): ColorStateList? {
        // From API 23 the TypedArray value is used directly. Below that, a referenced resource id
        // is resolved through ContextCompat, falling back to the TypedArray value.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ta.getColorStateList(index)
        } else {
            // -1 marks that no resource id is present, for example a literal color, so the
            // attribute's own value is read instead.
            when (val resourceId = ta.getResourceId(index, -1).takeIf { it != -1 }) {
                null -> ta.getColorStateList(index)
                else -> ContextCompat.getColorStateList(context, resourceId)
                    ?: ta.getColorStateList(index)
            }
        }
    }

    internal fun getTextAppearance(
        context: Context,
        currentTypeface: Typeface?,
        @StyleRes textAppearance: Int
    ): TextAppearanceData {
        // The key is only the style id, so a cached entry is returned even if a later call passes
        // a different currentTypeface.
        textAppearanceCache[textAppearance]?.let {
            return it
        }
        val ta = context.obtainStyledAttributes(
            textAppearance,
            R.styleable.SbisTextView
        )
        // A size of 0 is treated as unset and becomes null, like the -1 sentinels below.
        val textSize = ta.getDimensionPixelSize(R.styleable.SbisTextView_android_textSize, 0).takeIf { it != 0 }
            ?.toFloat()
        val colors = getColorStateList(context, ta, R.styleable.SbisTextView_android_textColor)
        val textColorHighlight = ta.getColor(R.styleable.SbisTextView_android_textColorHighlight, -1)
            .takeIf { it != -1 }
        // Holds the link color list from textColorLink.
        val textColor: ColorStateList? = getColorStateList(context, ta, R.styleable.SbisTextView_android_textColorLink)
        val family: Int? = ta.getResourceId(R.styleable.SbisTextView_android_fontFamily, -1).takeIf { it != -1 }
        val style: Int? = ta.getInt(R.styleable.SbisTextView_android_textStyle, -1).takeIf { it != -1 }

        val typefaceFromAttribute = getTypeface(context, currentTypeface, family, style)
        val allCaps = ta.getBoolean(R.styleable.SbisTextView_android_textAllCaps, false)
        val data =
            TextAppearanceData(textSize, typefaceFromAttribute, textColorHighlight, colors, textColor, allCaps)
        // All values are read before recycle, since the TypedArray must not be used after it is
        // recycled.
        textAppearanceCache[textAppearance] = data
        ta.recycle()
        return data
    }

    /**
     * If a family id is given, the font resource is loaded and the style applied. If that id is
     * not a font, it is read as a string family name, with style defaulting to 0. Without a
     * family, the style is applied to currentTypeface. The result is null when neither is set,
     * e.g. family null and style 1 gives Typeface.create(currentTypeface, 1).
     */
    internal fun getTypeface(context: Context, currentTypeface: Typeface?, fontFamily: Int?, style: Int?): Typeface? {
        return fontFamily?.let { fontFamilyId ->
            try {
                var typefaceFromAttribute = ResourcesCompat.getFont(context, fontFamilyId)
                style?.let {
                    typefaceFromAttribute = Typeface.create(typefaceFromAttribute, it)
                }
                typefaceFromAttribute
            } catch (e: Resources.NotFoundException) {
                Typeface.create(context.resources.getString(fontFamilyId), style ?: 0)
            }
        } ?: style?.let {
            Typeface.create(currentTypeface, it)
        }
    }

    fun init(configuration: Configuration) {
        fontScale = configuration.fontScale
    }

    fun onConfigurationChanged(config: Configuration) {
        // Pixel text sizes read from sp depend on the font scale, so a change such as 1.0 to 1.3
        // makes cached entries stale, while an unchanged scale keeps them.
        if (fontScale != config.fontScale) {
            fontScale = config.fontScale
            clear()
        }
    }

}
