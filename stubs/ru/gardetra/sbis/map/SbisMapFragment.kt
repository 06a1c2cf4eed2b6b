/*
 * Stand-in for the maker's map component (ru.gardetra.sbis.map.SbisMapFragment, not served by any registry).
 * The map renderer is not rebuilt: the fragment keeps the points, the selected point and the camera position it
 * is given, draws the point views its output supplies into a plain container and reports readiness through
 * the output.
 */
package ru.gardetra.sbis.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewProvider
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.contract.SbisMapModuleOutput
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapPointsClusteringMode
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapPositionChangeReason
import ru.gardetra.sbis.map.entity.SbisMapRouteDrawingMode

/**
 * Фрагмент карты.
 */
class SbisMapFragment : Fragment(), SbisMapModuleInput {

    private var output: SbisMapModuleOutput? = null
    private var initialPosition: SbisMapPosition? = null
    private var pointsContainer: FrameLayout? = null

    /** Упрощённая карта (без жестов), из аргументов [newInstance]. */
    val isLiteMode: Boolean get() = requireArguments().getBoolean(LITE_MODE_KEY)

    /** Точки карты. */
    var points: List<SbisMapBasePoint> = emptyList()
        private set

    /** Выбранная точка. */
    var selectedPoint: SbisMapBasePoint? = null
        private set

    /** Текущее положение камеры. */
    var cameraPosition: SbisMapPosition? = null
        private set

    /** Отступы, с которыми камера поставлена в [cameraPosition]. */
    var cameraInsets: SbisMapInsets = SbisMapInsets()
        private set

    /** Запрашивать ли доступ к местоположению для маркера. */
    var shouldRequestLocationAccessForMarker: Boolean = true
        private set

    /** Показывать ли маркер пользователя. */
    var showsUserLocation: Boolean = true
        private set

    /** Виден ли правый блок кнопок. */
    var isRightButtonsBlockVisible: Boolean = true
        private set

    /** Режим кластеризации. */
    var clusteringMode: SbisMapPointsClusteringMode? = null
        private set

    /** Режим маршрутов. */
    var routeDrawingMode: SbisMapRouteDrawingMode? = null
        private set

    /** Отступы видимой области. */
    var visibleAreaInsets: SbisMapInsets = SbisMapInsets()
        private set

    /** Отступы области контента. */
    var contentAreaInsets: SbisMapInsets = SbisMapInsets()
        private set

    /** Получатель событий карты. */
    fun setOutput(output: SbisMapModuleOutput) {
        this.output = output
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).also { pointsContainer = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (cameraPosition == null) cameraPosition = initialPosition
        drawPoints()
        output?.onMapReady()
    }

    override fun onDestroyView() {
        pointsContainer = null
        super.onDestroyView()
    }

    override fun setInitialMapPosition(position: SbisMapPosition) {
        initialPosition = position
    }

    override fun getInitialMapPosition(): SbisMapPosition =
        checkNotNull(initialPosition) { "Initial map position is not set" }

    override fun setShouldRequestLocationAccessForMarker(shouldRequest: Boolean) {
        shouldRequestLocationAccessForMarker = shouldRequest
    }

    override fun setShowsUserLocation(showsUserLocation: Boolean) {
        this.showsUserLocation = showsUserLocation
    }

    override fun setInitialRightButtonsBlockVisibility(isVisible: Boolean) {
        isRightButtonsBlockVisible = isVisible
    }

    override fun setPointsClusteringMode(mode: SbisMapPointsClusteringMode) {
        clusteringMode = mode
    }

    override fun setRouteDrawingMode(mode: SbisMapRouteDrawingMode) {
        routeDrawingMode = mode
    }

    override fun setVisibleAreaInsets(insets: SbisMapInsets) {
        visibleAreaInsets = insets
    }

    override fun setContentAreaInsets(insets: SbisMapInsets, animated: Boolean) {
        contentAreaInsets = insets
    }

    override fun setPoints(points: List<SbisMapBasePoint>) {
        this.points = points.toList()
        if (selectedPoint !in this.points) selectedPoint = null
        drawPoints()
    }

    /** Выбирает точку и, как карта, ставит камеру над ней с текущим приближением. */
    override fun selectPoint(coordinate: SbisMapCoordinate) {
        val point = points.firstOrNull { it.coordinate == coordinate } ?: return
        if (point == selectedPoint) return
        selectedPoint?.let { output?.onDeselectPoint(it) }
        selectedPoint = point
        drawPoints()
        output?.onSelectPoint(point)
        (cameraPosition as? SbisMapPosition.Point)?.let {
            moveCamera(it.copy(center = coordinate), cameraInsets)
        }
    }

    override fun move(position: SbisMapPosition, insets: SbisMapInsets, animated: Boolean) {
        moveCamera(position, insets)
    }

    private fun moveCamera(position: SbisMapPosition, insets: SbisMapInsets) {
        cameraPosition = position
        cameraInsets = insets
        output?.onMapPositionChanged(true, SbisMapPositionChangeReason.API)
    }

    /** Кладёт в контейнер виды точек от поставщика видов (им обычно является получатель событий). */
    private fun drawPoints() {
        val container = pointsContainer ?: return
        val provider = output as? SbisMapAnnotationViewProvider ?: return
        container.removeAllViews()
        points.forEach { point ->
            val annotation =
                if (point == selectedPoint) provider.getSelectedPointAppearance(point, null)
                else provider.getPointAppearance(point, null)
            (annotation.view.parent as? ViewGroup)?.removeView(annotation.view)
            container.addView(annotation.view)
        }
    }

    companion object {

        private const val LITE_MODE_KEY = "SBIS_MAP_LITE_MODE"

        /** Новый фрагмент карты; [isLiteMode] - упрощённая карта. */
        fun newInstance(isLiteMode: Boolean): SbisMapFragment =
            SbisMapFragment().apply {
                arguments = Bundle().apply { putBoolean(LITE_MODE_KEY, isLiteMode) }
            }
    }
}
