/*
 * Checks the map helpers: route-duration text from TimeUtil, route drawing in growing steps from
 * RouteUtil, and point-to-feature conversion with lookup by coordinate from FeatureUtil. The
 * expected texts show that durations are given in minutes. The features use the Mapbox GeoJSON
 * types.
 */
package ru.gardetra.sbis.map.util

import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapPointAttributes
import ru.gardetra.sbis.map.entity.SbisMapRouteTransportType
import ru.gardetra.sbis.map.structure.CustomProperty
import ru.gardetra.sbis.map.util.FeatureUtil.filterByCoordinates
import ru.gardetra.sbis.map.util.FeatureUtil.get

@RunWith(RobolectricTestRunner::class)
class MapUtilTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun routeDurationKeepsOnlyTheTwoLargestUnits() {
        // 1590 minutes is 1440 + 120 + 30, which is 1 day, 2 hours and 30 minutes; the minutes are
        // dropped because only the two largest units are kept.
        assertEquals("1 д 2 ч", TimeUtil.timeToString(context, SbisMapRouteTransportType.CAR, 1590))
        // 125 minutes is 2 hours and 5 minutes, so both units are shown.
        assertEquals("2 ч 5 мин", TimeUtil.timeToString(context, SbisMapRouteTransportType.CAR, 125))
        // A zero duration still gives "0 мин" rather than an empty string.
        assertEquals("0 мин", TimeUtil.timeToString(context, SbisMapRouteTransportType.CAR, 0))
    }

    @Test
    fun longWalkHasUnknownDuration() {
        // An 8-hour (480-minute) walk is expected to show the unknown-duration text instead of a
        // time.
        assertEquals(
            context.getString(ru.gardetra.sbis.map.R.string.map_unknown_duration_foot),
            TimeUtil.timeToString(context, SbisMapRouteTransportType.ON_FOOT, 480)
        )
    }

    @Test
    fun routeIsDrawnInGrowingPrefixes() {
        // There are 100 points along the equator, at longitudes 0 to 99.
        val points = (0 until 100).map { Point.fromLngLat(it.toDouble(), 0.0) }

        // With drawTimeMs = 0 the steps come without delay, and toList collects every one of them.
        val steps = RouteUtil.drawRouteObservable(points, drawTimeMs = 0).toList().blockingGet()

        val sizes = steps.map { (it.features()!!.single().geometry() as LineString).coordinates().size }
        // There are 50 steps, each a single LineString that grows by two points: 2, 4 and so on up
        // to all 100.
        assertEquals(50, sizes.size)
        assertEquals(listOf(2, 4, 100), listOf(sizes[0], sizes[1], sizes.last()))
    }

    @Test
    fun equalCoordinatesMergeIntoOneCountedFeatureThatIsFoundByCoordinate() {
        val first = SbisMapBasePoint.Point(
            SbisMapCoordinate(55.75, 37.61),
            SbisMapPointAttributes(hashMapOf("sbis_map_point_description" to "Кафе"))
        )
        val again = SbisMapBasePoint.Point(SbisMapCoordinate(55.75, 37.61))
        val other = SbisMapBasePoint.Point(SbisMapCoordinate(59.93, 30.31))

        // first and again share a coordinate, while other is elsewhere, so three points become two
        // features.
        val features = FeatureUtil.pointListToFeatureList(listOf(first, other, again))

        assertEquals(2, features.size)
        // The merged feature counts both points and keeps the description of first, which is the
        // only one that has one.
        assertEquals(2, features[0][CustomProperty.SMALL_CLUSTER_COUNT]!!.asInt)
        assertEquals("Кафе", features[0][CustomProperty.POINT_DESCRIPTION]!!.asString)
        assertEquals(features[1], features.filterByCoordinates(SbisMapCoordinate(59.93, 30.31)))
        // A coordinate that matches no feature gives null.
        assertEquals(null, features.filterByCoordinates(SbisMapCoordinate(0.0, 0.0)))
    }
}
