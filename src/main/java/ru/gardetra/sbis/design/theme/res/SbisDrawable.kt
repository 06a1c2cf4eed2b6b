/*
 * Turns one of several drawable sources (resource id, theme attribute, stored drawable, bitmap, or
 * nothing) into a Drawable through two lookups. getOrNull signals failure with null, while
 * getOrDefault substitutes the caller's fallback, so each subtype has to keep both methods
 * consistent. Resource and attribute lookups resolve against the given context's resources and
 * theme.
 */
package ru.gardetra.sbis.design.theme.res

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import ru.gardetra.sbis.design.theme.utils.getThemeDrawable

/**
 * Класс, в зависимости от своего подтипа позволяющий получать [Drawable] разными способами
 * @see getOrDefault
 * @SelfDocumented
 */
sealed interface SbisDrawable {

    /**
     * Получить [Drawable] или [defValue] в случае неуспеха
     * @SelfDocumented
     */
    fun getOrDefault(context: Context, defValue: Drawable): Drawable

    /**
     * Получить [Drawable] или null в случае неуспеха
     * @SelfDocumented
     */
    fun getOrNull(context: Context): Drawable?

    /**
     * Задан как [DrawableRes]
     * @SelfDocumented
     */
    class Res(@DrawableRes val drawableRes: Int): SbisDrawable {

        override fun getOrDefault(context: Context, defValue: Drawable): Drawable {
            // An id of 0 counts as unset and skips the lookup, so Res(0) returns defValue without
            // touching resources.
            return if (drawableRes != 0) {
                // ResourcesCompat.getDrawable can return null, and that case also falls back to
                // defValue.
                ResourcesCompat.getDrawable(context.resources, drawableRes, context.theme) ?: defValue
            } else defValue
        }

        override fun getOrNull(context: Context): Drawable? {
            return if (drawableRes != 0) {
                ResourcesCompat.getDrawable(context.resources, drawableRes, context.theme)
            } else null
        }
    }

    /**
     * Задан как [AttrRes]
     * @SelfDocumented
     */
    class Attr(@AttrRes val drawableAttr: Int) : SbisDrawable {

        override fun getOrDefault(context: Context, defValue: Drawable): Drawable {
            // The attribute is first turned into a resource id by getThemeDrawable, then loaded
            // with the context's current theme.
            return ResourcesCompat.getDrawable(
                context.resources,
                context.getThemeDrawable(drawableAttr),
                context.theme
            ) ?: defValue
        }

        override fun getOrNull(context: Context): Drawable? {
            return ResourcesCompat.getDrawable(
                context.resources,
                context.getThemeDrawable(drawableAttr),
                context.theme
            )
        }
    }

    /**
     * Задан как drawable
     * @SelfDocumented
     */
    class Value(val drawable: Drawable?): SbisDrawable {

        /**
         * The stored instance itself is returned on every call, not a copy; a null one falls back
         * to defValue.
         */
        override fun getOrDefault(context: Context, defValue: Drawable): Drawable =
            drawable ?: defValue

        override fun getOrNull(context: Context): Drawable? = drawable
    }

    /**
     * Задан как bitmap
     * @SelfDocumented
     */
    class Bitmap(val bitmap: android.graphics.Bitmap) : SbisDrawable {
        /**
         * defValue is never used here: each call wraps the bitmap in a new BitmapDrawable, so the
         * result is never null.
         */
        override fun getOrDefault(context: Context, defValue: Drawable): BitmapDrawable {
            return BitmapDrawable(context.resources, bitmap)
        }

        override fun getOrNull(context: Context): BitmapDrawable {
            return BitmapDrawable(context.resources, bitmap)
        }
    }

    /**
     * Не задан.
     * @SelfDocumented
     */
    object NotSpecified : SbisDrawable {

        /**
         * There is nothing to resolve, so the fallback is always returned.
         */
        override fun getOrDefault(context: Context, defValue: Drawable): Drawable = defValue

        override fun getOrNull(context: Context): Nothing? = null
    }
}
