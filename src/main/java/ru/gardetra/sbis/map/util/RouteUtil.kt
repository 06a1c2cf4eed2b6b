package ru.gardetra.sbis.map.util

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point

import io.reactivex.Observable

/**
 * Вспомогательный класс для работы с маршрутом.
 */
internal object RouteUtil {

    /**
     * Количество участков линии.
     */
    private const val NUMBER_OF_INTERVALS = 50

    /**
     * Получить центральную точку в маршруте или другом множестве точек.
     * @return точка или null - если список пустой.
     */
    fun List<Point>.centerCoordinate(): Point? {
        if (this.isEmpty()) {
            return null
        }

        // For an even size this takes the upper of the two middle points, so 4 points give index
        // 2.
        return this[this.size / 2]
    }

    /**
     * Создать коллекцию для построения маршрута.
     * @param [pointList] список координат.
     * @return коллекция [FeatureCollection].
     */
    fun createFeatureCollection(pointList: List<Point>): FeatureCollection {
        return FeatureCollection.fromFeature(
            Feature.fromGeometry(LineString.fromLngLats(pointList))
        )
    }

    /**
     * Рисовать постепенное построение маршрута.
     * @param [pointList] список координат.
     * @param [drawTimeMs] время (в миллисекундах), в которое нужно нарисовать весь маршрут.
     * @return поток возврата [FeatureCollection].
     */
    internal fun drawRouteObservable(
        pointList: List<Point>,
        drawTimeMs: Long = 2000L
    ): Observable<FeatureCollection> = Observable.create { emitter ->
        val drawTimeInterval = drawTimeMs / NUMBER_OF_INTERVALS

        for (index in 1..NUMBER_OF_INTERVALS) {
            // Each step draws a prefix whose length grows linearly. With 120 points, step 1 draws
            // 120*1/50 = 2 points and step 50 draws all 120. With fewer than 50 points, early
            // steps draw empty or repeated prefixes.
            val currentTime = pointList.size * index / NUMBER_OF_INTERVALS
            val list = pointList.subList(0, currentTime)

            emitter.onNext(createFeatureCollection(list))

            // Не ждать после нарисованного маршрута
            if (index == NUMBER_OF_INTERVALS) {
                break
            }

            try {
                // This blocks the subscribing thread, with 2000/50 = 40 ms per step by default. An
                // interrupt is passed to tryOnError, which drops it if the stream is already
                // disposed.
                Thread.sleep(drawTimeInterval)
            } catch (exception: Exception) {
                emitter.tryOnError(exception)
                return@create
            }
        }
        emitter.onComplete()
    }
}
