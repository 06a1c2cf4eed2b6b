/*
 * Builds, for a given Context, a new IconicsDrawable with the back-arrow glyph from SbisMobileIcon
 * on every invoke, so no drawable is shared between calls.
 */
package ru.gardetra.sbis.design.toolbar.appbar.color

import android.content.Context
import com.mikepenz.iconics.IconicsDrawable
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Провайдер иконки-стрелки назад [SbisMobileIcon].
 */
internal object ToolbarArrowIconProvider : Function1<Context, IconicsDrawable> {
    /** @SelfDocumented  */
    override fun invoke(context: Context): IconicsDrawable {
        return IconicsDrawable(context, SbisMobileIcon.Icon.smi_arrowBack)
    }
}
