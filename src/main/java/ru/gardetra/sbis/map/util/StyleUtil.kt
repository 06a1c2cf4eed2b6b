/*
 * Builds Mapbox style property values for marker icons and sets marker opacity on an existing
 * Style. The offset property reads the per-feature two-element array that
 * FeatureUtil.addPointOffset stores under POINT_OFFSET. setTransparencyOfMarkers can run at any
 * time, because layers missing from the style are skipped.
 */
package ru.gardetra.sbis.map.util

import android.graphics.PointF

import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.PropertyValue

import ru.gardetra.sbis.map.entity.SbisMapClusterCounterMode
import ru.gardetra.sbis.map.structure.CustomProperty
import ru.gardetra.sbis.map.structure.Layer

/**
 * Вспомогательный класс для работы с объектом [Style].
 */
internal object StyleUtil {

    /**
     * Построчное свойство для установки выравнивания иконки.
     * @param [anchor] якорь выравнивания.
     */
    internal fun buildIconAnchorProperty(anchor: String = "center"): PropertyValue<String> {
        return PropertyFactory.iconAnchor(anchor)
    }

    /**
     * Выражение свойства для корректировки изображения.
     * @param [defaultOffset] смещение.
     */
    internal fun buildPointOffsetProperty(defaultOffset: PointF = PointF(0f, 0f)): PropertyValue<Expression> {
        // Features carrying POINT_OFFSET use their own [x, y]; all others fall back to
        // defaultOffset, so a feature without the property and the default PointF(0f, 0f) gets [0,
        // 0].
        val offsetExpr = Expression.switchCase(
            Expression.has(CustomProperty.POINT_OFFSET.toString()),
            Expression.get(CustomProperty.POINT_OFFSET.toString()),
            Expression.literal(arrayOf(defaultOffset.x, defaultOffset.y))
        )

        return PropertyFactory.iconOffset(offsetExpr)
    }

    /**
     * Сделать маркеры полупрозрачными.
     */
    internal fun Style.setTransparencyOfMarkers(
        translucent: Boolean,
        clusterCounterMode: SbisMapClusterCounterMode?
    ) {
        // At most one cluster-counter layer is chosen by mode; a null mode leaves every counter
        // layer unchanged.
        val clusterCount = when (clusterCounterMode) {
            SbisMapClusterCounterMode.ADDRESSES -> {
                Layer.ADDRESSES_CLUSTER_COUNT.toString()
            }

            SbisMapClusterCounterMode.ACTUAL_POINTS -> {
                Layer.ACTUAL_POINTS_CLUSTER_COUNT.toString()
            }

            else -> {
                null
            }
        }

        // Icons and text are set together, so translucent gives 0.5 opacity to both and false
        // restores 1.
        val value = if (translucent) 0.5F else 1F

        val properties = mutableListOf<PropertyValue<*>>(
            PropertyFactory.iconOpacity(value),
            PropertyFactory.textOpacity(value)
        )

        // getLayer returns null for a layer not yet added, and the safe call then skips that
        // layer.
        properties.forEach { property ->
            getLayer(Layer.CLUSTERED_BITMAP_POINT.toString())?.setProperties(property)
            getLayer(Layer.NOT_CLUSTERED_BITMAP_POINT.toString())?.setProperties(property)
            getLayer(Layer.CLUSTER.toString())?.setProperties(property)

            clusterCount?.let {
                getLayer(it)?.setProperties(property)
            }
        }
    }
}
