package ru.gardetra.sbis.map.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point

import kotlin.math.abs

import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.fresco_view.ShapedDraweeView
import ru.gardetra.sbis.map.R
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapPointIndex
import ru.gardetra.sbis.map.entity.SbisMapRouteTransportType
import ru.gardetra.sbis.map.structure.CustomProperty
import ru.gardetra.sbis.map.util.mappers.toIcon

/**
 * Вспомогательный класс для работы с типом [Feature].
 */
internal object FeatureUtil {

    /**
     * Добавить индексы к точкам в списке [List]<[Feature]>.
     */
    internal fun List<Feature>.addIndicesForFeatureList() {
        // Both counters start at 1 and run across the whole list. Every feature gets the next
        // point index, but only a feature whose count is not 1 takes the next small-cluster index.
        // For counts [1, 3, 1, 2], point indices are 1 to 4 and the 2nd and 4th features get
        // small-cluster indices 1 and 2.
        var smallClusterIndex = 0
        var pointIndex = 0

        // Every feature must carry properties with SMALL_CLUSTER_COUNT, or the !! throws.
        // pointListToFeatureList sets it, and the counters restart on each call.
        this.forEach { feature ->
            val smallClusterCount = feature[CustomProperty.SMALL_CLUSTER_COUNT]!!.asInt

            // Если количество точек в маленьком кластере > 1, присвоить ему индекс
            if (smallClusterCount != 1) {
                smallClusterIndex++
                feature.properties()!!.addProperty(
                    CustomProperty.SMALL_CLUSTER_INDEX.toString(),
                    smallClusterIndex.toString()
                )
            }
            // Indices are stored as strings, and toPointIndex reads them back with asString.
            feature.properties()!!.addProperty(
                CustomProperty.POINT_INDEX.toString(),
                (++pointIndex).toString()
            )
        }
    }

    /**
     * Добавить смещение для изображения маркера.
     */
    internal fun Feature.addPointOffset(offset: PointF) {
        // This is stored as a two-element [x, y] array so buildPointOffsetProperty can pass it
        // straight to iconOffset.
        val jsonArray = JsonArray().also {
            it.add(offset.x)
            it.add(offset.y)
        }
        this.addProperty(CustomProperty.POINT_OFFSET.toString(), jsonArray)
    }

    /**
     * Получить изображение информации о маршруте.
     * @param [transportType] тип передвижения.
     * @param [backgroundColor] цвет фона.
     * @param [time] время в минутах.
     */
    internal fun calloutsBitmap(
        context: Context,
        transportType: SbisMapRouteTransportType,
        @ColorInt backgroundColor: Int,
        time: Int
    ): Bitmap {
        val view = ViewUtil.getView(context, R.layout.map_callouts)

        val colorList = ColorStateList.valueOf(backgroundColor)
        view.findViewById<View>(R.id.map_label_block_callouts).backgroundTintList = colorList
        view.findViewById<View>(R.id.map_pointer_block_callouts).backgroundTintList = colorList

        view.findViewById<TextView>(R.id.map_icon_callouts).text =
            transportType.toIcon()

        view.findViewById<TextView>(R.id.map_label_callouts).text =
            TimeUtil.timeToString(context, transportType, time.toLong())

        // The view is rendered only after the tints and texts are set, so later changes to it
        // don't reach the bitmap.
        return ViewUtil.toBitmap(view)
    }

    /**
     * Получить изображение точки, на которой выбран маршрут.
     * @param [bitmap] изображение.
     */
    internal fun dynamicPointBitmap(context: Context, bitmap: Bitmap): View {
        val view = ViewUtil.getView(context, R.layout.map_dynamic_point)

        val imageView = view.findViewById<ShapedDraweeView>(R.id.map_dynamic_point_image)
        imageView.setImageBitmap(bitmap)
        imageView.setShape(ContextCompat.getDrawable(context, ru.gardetra.sbis.design.R.drawable.circle_white))

        return view
    }

    /**
     * Получить точку по координатам.
     * @param [coordinate] координаты.
     * @return точка.
     */
    internal fun List<Feature>.filterByCoordinates(coordinate: SbisMapCoordinate?): Feature? {
        // A null coordinate matches nothing.
        coordinate ?: return null
        return this.firstOrNull { feature ->
            val featureCoordinate = feature.toCoordinate()

            // Coordinates match within 1e-9 on each axis rather than by exact equality. Features
            // without POINT_LATITUDE or POINT_LONGITUDE never match, and the first match wins.
            featureCoordinate?.let { localFeatureCoordinate ->
                abs(coordinate.latitude - localFeatureCoordinate.latitude) < 1e-9 &&
                        abs(coordinate.longitude - localFeatureCoordinate.longitude) < 1e-9
            } ?: false
        }
    }

    /**
     * Получить свойство [Feature].
     */
    internal operator fun Feature.get(property: CustomProperty): JsonElement? {
        // This returns null both when the feature has no properties and when the key is absent.
        return properties()?.get(property.toString())
    }

    /**
     * Получить изображение точки.
     * @param [smallClusterCount] количество точек в маленьком кластере.
     */
    internal fun pointBitmap(context: Context, smallClusterCount: Int?): View {
        val view = ViewUtil.getView(context, R.layout.map_point)

        // The counter text is set only for more than one point. For null, 0 or 1, the layout's own
        // text stays.
        if (smallClusterCount != null && smallClusterCount > 1) {
            view.findViewById<TextView>(R.id.map_small_cluster_count).text =
                smallClusterCount.toString()
        }

        return view
    }

    /**
     * Преобразовать список точек [SbisMapBasePoint.Point] в тип [List]<[Feature]>.
     * @param [pointList] список точек.
     * @return список точек в типе [List]<[Feature]>.
     */
    internal fun pointListToFeatureList(pointList: List<SbisMapBasePoint.Point>): List<Feature> {
        // Points with exactly equal latitude and longitude are merged into one feature, and its
        // SMALL_CLUSTER_COUNT is raised by one. Only the first point's attributes are kept, and
        // later duplicates' description and colors are dropped. Each point is checked against
        // every feature built so far.
        val featureList = mutableListOf<Feature>()

        pointList.forEach innerForEach@{ pointFromList ->
            featureList.forEach { featureFromList ->
                val point = featureFromList.geometry() as Point

                // Если точка уже есть в списке, то увеличиваю счетчик
                if (point.latitude() == pointFromList.coordinate.latitude &&
                    point.longitude() == pointFromList.coordinate.longitude
                ) {
                    val smallClusterCount =
                        featureFromList[CustomProperty.SMALL_CLUSTER_COUNT]!!.asInt
                    featureFromList.properties()!!.addProperty(
                        CustomProperty.SMALL_CLUSTER_COUNT.toString(), smallClusterCount + 1
                    )
                    // This skips creating a new feature for this point only, and the outer loop
                    // goes on with the next point.
                    return@innerForEach
                }
            }

            // Если точки нет в списке, то добавляю ее
            val propertyJsonObject = JsonObject().apply {
                // A fresh feature counts as one point, so addIndicesForFeatureList gives it no
                // small-cluster index.
                addProperty(CustomProperty.SMALL_CLUSTER_COUNT.toString(), 1)

                // Coordinates are also stored as properties because toCoordinate reads them from
                // here, not from the geometry.
                addProperty(
                    CustomProperty.POINT_LATITUDE.toString(),
                    pointFromList.coordinate.latitude
                )
                addProperty(
                    CustomProperty.POINT_LONGITUDE.toString(),
                    pointFromList.coordinate.longitude
                )

                (pointFromList.attributes.params["sbis_map_point_description"] as? String)?.let { description ->
                    addProperty(CustomProperty.POINT_DESCRIPTION.toString(), description)
                }

                (pointFromList.attributes.params["sbis_map_point_description_color"] as? Int)?.let { colorId ->
                    addProperty(CustomProperty.POINT_DESCRIPTION_COLOR_ID.toString(), colorId)
                }

                (pointFromList.attributes.params["sbis_map_point_marker_color"] as? Int)?.let { colorId ->
                    addProperty(CustomProperty.POINT_MARKER_COLOR_ID.toString(), colorId)
                }
            }
            // GeoJSON order is longitude first, then latitude.
            featureList.add(
                Feature.fromGeometry(
                    Point.fromLngLat(
                        pointFromList.coordinate.longitude,
                        pointFromList.coordinate.latitude
                    ),
                    propertyJsonObject
                )
            )
        }

        // Features appear in the order each coordinate first occurs in pointList.
        return featureList
    }

    /**
     * Получить вьюшку для точки с дополнительной информацией.
     * @param [context] контекст.
     * @param [selectable] флаг, можно ли выбрать точку.
     * @param [description] описание.
     * @param [descriptionColorId] цвет описания с ресурсом [ColorRes].
     * @return вьюшка точки.
     */
    internal fun pointWithDescriptionBitmap(
        context: Context,
        selectable: Boolean,
        description: String,
        @ColorRes descriptionColorId: Int?
    ): View {
        val view = ViewUtil.getView(context, R.layout.map_point_with_description)

        view.findViewById<View>(R.id.map_point).apply {
            if (!selectable) {
                setBackgroundResource(R.drawable.map_background_point_check_in_and_check_out)
            }
        }

        view.findViewById<TextView>(R.id.map_description).apply {
            text = description
            // A null color id leaves the layout's default text color.
            descriptionColorId?.let { colorId ->
                setTextColor(ContextCompat.getColor(this.context, colorId))
            }
        }

        return view
    }

    /**
     * Преобразовать [Feature] в [SbisMapCoordinate].
     * @return точку в формате [SbisMapCoordinate].
     */
    internal fun Feature.toCoordinate(): SbisMapCoordinate? {
        val latitude = this[CustomProperty.POINT_LATITUDE]?.asDouble
        val longitude = this[CustomProperty.POINT_LONGITUDE]?.asDouble

        // Both latitude and longitude are required, and a feature missing either yields null.
        return if (latitude != null && longitude != null) {
            SbisMapCoordinate(latitude, longitude)
        } else {
            null
        }
    }

    /**
     * Преобразовать [Feature] в [SbisMapPointIndex].
     * @return индекс в формате [SbisMapPointIndex].
     */
    internal fun Feature.toPointIndex(): SbisMapPointIndex? {
        val pointIndex = this[CustomProperty.POINT_INDEX]?.asString
        val smallClusterIndex = this[CustomProperty.SMALL_CLUSTER_INDEX]?.asString

        // Either index alone is enough, since a single point carries only POINT_INDEX.
        return if (pointIndex != null || smallClusterIndex != null) {
            SbisMapPointIndex(pointIndex, smallClusterIndex)
        } else {
            null
        }
    }

    /**
     * Получить вьюшку для точки с дополнительной информацией и изображением.
     * @param [context] контекст.
     * @param [selectable] флаг, можно ли выбрать точку.
     * @param [description] описание.
     * @param [descriptionColorId] цвет описания с ресурсом [ColorRes].
     * @param [markerColor] цвет маркера.
     * @param [bitmap] изображение.
     * @return вьюшка точки.
     */
    internal fun pointWithDescriptionBitmap(
        context: Context,
        selectable: Boolean,
        description: String,
        @ColorRes descriptionColorId: Int?,
        markerColor: SbisColor?,
        bitmap: Bitmap?
    ): View {
        val view = ViewUtil.getView(context, R.layout.map_point_with_description_and_image)
        val point = view.findViewById<View>(R.id.map_point).apply {
            if (!selectable) {
                setBackgroundResource(R.drawable.map_background_point_check_in_and_check_out)
            }
        }

        val image = view.findViewById<ShapedDraweeView>(R.id.map_point_image)
        image.setImageBitmap(bitmap)
        image.setShape(ContextCompat.getDrawable(context, ru.gardetra.sbis.design.R.drawable.circle_white))

        view.findViewById<TextView>(R.id.map_description).apply {
            text = description
            if (descriptionColorId != null) {
                setTextColor(ContextCompat.getColor(this.context, descriptionColorId))
            }
        }

        // The base drawable is tinted with MULTIPLY, so the marker color shows as-is only where
        // the drawable is white. If no marker color is given, the map_point color is used.
        val pointBackground = AppCompatResources.getDrawable(context, R.drawable.map_background_point)
        pointBackground?.let {
            it.setColorFilter(
                // Если задан маркер, то ставлю его цвет, если же не задан, то бирюзовый
                markerColor?.getColor(context)
                    ?: ContextCompat.getColor(context, R.color.map_point),
                PorterDuff.Mode.MULTIPLY
            )
            // A non-selectable point keeps its non-selectable background; a selectable one keeps
            // the layout's background if the drawable fails to load.
            if (selectable) point.background = it
        }

        return view
    }
}
