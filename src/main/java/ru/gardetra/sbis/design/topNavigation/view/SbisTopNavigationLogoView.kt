/*
 * Shows the app's own launcher icon and label, both read from applicationInfo, in a horizontal
 * row. The type decides whether the label is shown.
 */
package ru.gardetra.sbis.design.topNavigation.view

import android.content.Context
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationLogoType

/**
 * Логотип приложения в заголовке: значок и, по виду, название.
 */
class SbisTopNavigationLogoView(context: Context) : LinearLayout(context) {

    /** Значок. */
    val iconView = AppCompatImageView(context).apply { setImageResource(context.applicationInfo.icon) }

    /** Название. */
    val titleView = SbisTextView(context) { text = context.applicationInfo.loadLabel(context.packageManager) }

    /** Текущий вид. */
    var type: SbisTopNavigationLogoType = SbisTopNavigationLogoType.ICON
        private set

    init {
        orientation = HORIZONTAL
        addView(iconView)
        addView(titleView)
        // Runs at the end of init so the default ICON type hides the label from the start;
        // otherwise the title would stay visible until the first call.
        setType(type)
    }

    /** @SelfDocumented */
    fun setType(type: SbisTopNavigationLogoType) {
        this.type = type
        // Only ICON_WITH_TITLE shows the label. GONE rather than INVISIBLE means ICON leaves no
        // empty gap beside the icon.
        titleView.visibility = if (type == SbisTopNavigationLogoType.ICON_WITH_TITLE) VISIBLE else GONE
    }
}
