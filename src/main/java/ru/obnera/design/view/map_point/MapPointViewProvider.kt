/*
 * Builds map markers as new ImageViews on every request; the cache argument is never used. Plain
 * and selected appearances share one createMarker path, which differs only in size and background
 * drawable. Company data is read from the point's attributes under COMPANY_ATTR; when present it
 * adds a description, an optional tint and a logo. Theme attributes are resolved through the
 * provider's context, so colours and drawables follow that context's theme.
 */
package ru.obnera.design.view.map_point

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.AttrRes
import ru.obnera.design.R
import ru.obnera.design.view.SabyClientsViewUtils
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewCache
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewProvider
import ru.gardetra.sbis.map.contract.SbisMapPointAnnotationView
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapClusterAppearance

/**
 * Поставщик видов маркеров компаний на карте: логотип компании ([MapPoint]) на фоне маркера.
 */
class MapPointViewProvider(private val context: Context) : SbisMapAnnotationViewProvider {

    override fun getPointAppearance(
        point: SbisMapBasePoint,
        cache: SbisMapAnnotationViewCache?
    ): SbisMapPointAnnotationView = SbisMapPointAnnotationView(createMarker(point, isSelected = false))

    override fun getSelectedPointAppearance(
        point: SbisMapBasePoint,
        cache: SbisMapAnnotationViewCache?
    ): SbisMapPointAnnotationView = SbisMapPointAnnotationView(createMarker(point, isSelected = true))

    /**
     * Clusters use the theme's colorPrimary with white text; if the theme does not resolve that
     * attribute, dark grey is used instead.
     */
    override fun pointsClusterAppearance(): SbisMapClusterAppearance =
        SbisMapClusterAppearance(
            backgroundColor = resolveColor(android.R.attr.colorPrimary) ?: Color.DKGRAY,
            textColor = Color.WHITE
        )

    private fun createMarker(point: SbisMapBasePoint, isSelected: Boolean): ImageView {
        // Only SbisMapBasePoint.Point carries attributes here. Any other point kind, a missing
        // entry or a value that is not a MapPoint gives null and a bare marker.
        val company = (point as? SbisMapBasePoint.Point)?.attributes?.params?.get(COMPANY_ATTR) as? MapPoint
        // Example: a selected marker is 32 dp, so at density 2.0 its minimum size is 64 px; an
        // unselected one is 24 dp, which is 48 px.
        val size = SabyClientsViewUtils.getDp(if (isSelected) SELECTED_MARKER_SIZE_DP else MARKER_SIZE_DP)
        return ImageView(context).apply {
            tag = point.coordinate
            this.isSelected = isSelected
            minimumWidth = size
            minimumHeight = size
            setBackgroundResource(
                if (isSelected) R.drawable.obnera_design_map_selected_icon else R.drawable.map_background_point
            )
            // Точка без данных компании остаётся простым маркером.
            company ?: return@apply
            // After the description is set, a BackgroundColor.Attr that resolves tints the
            // background. An unresolved attribute leaves the drawable's own colour.
            contentDescription = company.name
            (company.backgroundColor as? BackgroundColor.Attr)?.let { color ->
                resolveColor(color.attr)?.let { backgroundTintList = ColorStateList.valueOf(it) }
            }
            // A drawable attribute that resolves to no resource id leaves the image empty.
            when (val logo = company.logo) {
                is Logo.DrawableAttr -> resolveResourceId(logo.attr)?.let { setImageResource(it) }
                // Загрузка логотипа по ссылке - дело загрузчика изображений; ссылка остаётся на виде.
                is Logo.Url -> setTag(R.id.obnera_design_map_point_logo_url, logo.url)
            }
        }
    }

    private fun resolveColor(@AttrRes attr: Int): Int? {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return null
        // A colour attribute that refers to a resource is read from that resource; an inline
        // colour value is taken from data directly.
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }

    private fun resolveResourceId(@AttrRes attr: Int): Int? {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return null
        // Zero means the attribute holds no resource reference, so null is returned instead.
        return value.resourceId.takeIf { it != 0 }
    }

    private companion object {
        const val COMPANY_ATTR = "sbis_map_point_company_attr"
        const val MARKER_SIZE_DP = 24
        const val SELECTED_MARKER_SIZE_DP = 32
    }
}
