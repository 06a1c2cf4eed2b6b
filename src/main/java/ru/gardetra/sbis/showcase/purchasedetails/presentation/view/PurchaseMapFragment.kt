/*
 * Shows one purchase location on an embedded map, with user location, clustering and route drawing
 * turned off. In onCreate the fragment creates a child SbisMapFragment, or looks up the restored
 * one, and configures it through SbisMapModuleInput. The same child fragment calls back into this
 * class, which serves both as its output and as its annotation view provider. When the map reports
 * ready, the fragment notifies a parent that implements PurchaseMapReadyListener, builds a single
 * point from the PurchaseMapParams arguments, selects it, and moves the camera back to the start
 * position with a bottom inset. mapModuleInput is assigned in initMapBoxFragment and cleared in
 * onDestroy, so later calls through it do nothing.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.view

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import kotlinx.parcelize.Parcelize

import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design.view.map_point.BackgroundColor
import ru.obnera.design.view.map_point.Logo
import ru.obnera.design.view.map_point.MapPoint
import ru.obnera.design.view.map_point.MapPointViewProvider
import ru.obnera.domain.utils.feature.location.toMapBasePoint
import ru.obnera.domain.utils.feature.location.toSbisMapCoordinate
import ru.obnera.models.model.Coordinates
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.map.SbisMapFragment
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewCache
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewProvider
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.contract.SbisMapModuleOutput
import ru.gardetra.sbis.map.contract.SbisMapPointAnnotationView
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapClusterAppearance
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapPointAttributes
import ru.gardetra.sbis.map.entity.SbisMapPointsClusteringMode
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapPositionChangeReason
import ru.gardetra.sbis.map.entity.SbisMapRouteDrawingMode
import ru.gardetra.sbis.map.entity.SbisMapRouteFetchingError
import ru.gardetra.sbis.map.entity.SbisMapRouteInfo
import ru.gardetra.sbis.map.entity.SbisMapRouteQuery
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel
import ru.gardetra.sbis.showcase.purchasedetails.PurchaseDetailsPlugin
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseMapReadyListener
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseMapFragment.Companion.PurchaseMapParams

import ru.obnera.design.R as obnera_designR
import ru.gardetra.sbis.design.R as themeColorAttrR
import ru.gardetra.sbis.showcase.purchasedetails.R as purchaseDetailsR

/**
 * Фрагмент отображения точки на карте
 */
class PurchaseMapFragment : BaseFragment(), SbisMapModuleOutput, SbisMapAnnotationViewProvider {

    /**
     * Points to the child map fragment through its input contract. Every use goes through ?., so
     * map calls made after onDestroy are skipped.
     */
    private var mapModuleInput: SbisMapModuleInput? = null

    /**
     * Built on first use, because requireContext throws unless the fragment is attached. Both
     * point appearance callbacks and the cluster appearance share this one instance.
     */
    private val sbisMapAnnotationViewProvider: MapPointViewProvider by lazy {
        MapPointViewProvider(requireContext())
    }

    private val disposer = CompositeDisposable()

    /**
     * Returned by isNeedToBeTracked(). Nothing in this class assigns it, so it stays false.
     */
    private var isNeedToBeTracked = false
    /**
     * Read once from the arguments bundle written by newInstance. requireArguments throws when
     * there are no arguments, and !! throws when PARAMS_KEY holds no PurchaseMapParams.
     */
    private val params: PurchaseMapParams by lazy {
        requireArguments().getParcelableUniversally(PARAMS_KEY, PurchaseMapParams::class.java)!!
    }

    /**
     * Показывает на карте всего одну точку по переданным координатам.
     * Также отсутствуют возможность определения местоположения пользователя.
     * Также точки не кластеризуются.
     * Также отсутствует возможность прокладки маршрутов на карте.
     */
    private fun initMapBoxFragment(newFragment: Boolean) {
        // On recreation the child fragment manager has already restored the map fragment, so it is
        // found by tag instead of being built again. The cast throws if no fragment carries that
        // tag.
        val mapFragment =
            if (newFragment) SbisMapFragment.newInstance(true)
            else childFragmentManager.findFragmentByTag("MAP_FRAGMENT_TAG") as SbisMapFragment

        mapModuleInput = mapFragment
        // Registers this fragment for map callbacks such as onMapReady and the appearance
        // requests.
        mapFragment.setOutput(this@PurchaseMapFragment)

        //прокидываем начальную позицию камеры
        mapModuleInput?.apply {
            // The camera starts on the purchase coordinates at street zoom. onMapReady reads this
            // same position back through getInitialMapPosition.
            val centerCoordinate = params.coordinates.toSbisMapCoordinate()
            setInitialMapPosition(SbisMapPosition.Point(centerCoordinate, SbisMapZoomLevel.STREET))
            //не запрашивать доступ к местоположению для маркера
            setShouldRequestLocationAccessForMarker(false)
            //не отображать маркер местоположения пользователя
            setShowsUserLocation(false)
            //не показывать кнопку "Текущая геопозиция"
            setInitialRightButtonsBlockVisibility(false)
            //не кластеризовать точки
            setPointsClusteringMode(SbisMapPointsClusteringMode.Disabled)
            //не рисовать маршрут до точки
            setRouteDrawingMode(SbisMapRouteDrawingMode.Disable)
            //нулевые отступы
            setVisibleAreaInsets(SbisMapInsets())
            setContentAreaInsets(SbisMapInsets(), true)
        }

        // Only a new map fragment is added. A restored one is already in the container, and adding
        // it again would attach a second copy. commitNow applies the add at once instead of
        // scheduling it.
        if (newFragment) {
            childFragmentManager.beginTransaction()
                .add(
                    purchaseDetailsR.id.purchase_details_map_component_container,
                    mapFragment,
                    "MAP_FRAGMENT_TAG"
                )
                .commitNow()
        }
    }

    /**
     * Computes the bottom inset that onMapReady passes to move. Worked example with assumed
     * values: map height 400 px, marker 60 px, border 36 px and 16dp equal to 32 px give 200 - 60
     * - 36 + 32 = 136 px.
     */
    private fun getMapBottomOffsetToTopGravity() : Int {
        //берем половину высоты элемента просмотра и вычитаем из нее высоту маркера карты,
        //чтобы определить отступ. При этом нужно учесть внешнюю границу элемента и еще 16dp
        val mapHeight = resources.getDimensionPixelSize(purchaseDetailsR.dimen.purchase_details_map_height)
        val borderWidth = resources.getDimensionPixelSize(obnera_designR.dimen.obnera_design_standard_layout_padding_18)
        // Decodes the whole marker bitmap only to read its pixel height, and does so on every
        // call.
        val markerHeight = BitmapFactory.decodeResource(
            resources,
            obnera_designR.drawable.obnera_design_map_selected_icon
        ).height
        return mapHeight / 2 - markerHeight - borderWidth + SabyClientsViewUtils.getDp(16)
    }

    /**
     * Возвращает отображение точки не выбранной
     */
    override fun getPointAppearance(
        point: SbisMapBasePoint,
        cache: SbisMapAnnotationViewCache?
    ): SbisMapPointAnnotationView {
        // Delegates to the shared provider and passes the map's cache through unchanged.
        // getSelectedPointAppearance does the same for the selected state.
        return sbisMapAnnotationViewProvider.getPointAppearance(point, cache)
    }

    /**
     * Возвращает отображение точки выбранной
     */
    override fun getSelectedPointAppearance(
        point: SbisMapBasePoint,
        cache: SbisMapAnnotationViewCache?
    ): SbisMapPointAnnotationView {
        return sbisMapAnnotationViewProvider.getSelectedPointAppearance(point, cache)
    }

    override fun isNeedToBeTracked(): Boolean {
        return isNeedToBeTracked
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null savedInstanceState means the fragment was created fresh, so a new map fragment is
        // needed. Otherwise the existing one is reattached.
        initMapBoxFragment(savedInstanceState == null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager inserts the returned view into the
        // container itself.
        return inflater.inflate(purchaseDetailsR.layout.purchase_details_map_fragment,
            container, false)
    }

    override fun onDestroy() {
        disposer.dispose()
        // Dropping the reference here turns any late map callback that uses mapModuleInput into a
        // no-op.
        mapModuleInput = null
        super.onDestroy()
    }

    /**
     * Добавляет точку в контролер карты и выделяет ее, опционально добавляет иконку бренда
     */
    override fun onMapReady() {
        (parentFragment as? PurchaseMapReadyListener)?.onMapReady()

        // The parent listener is called before the point is placed, whether or not mapModuleInput
        // is still set.
        mapModuleInput?.apply {
            val point: SbisMapBasePoint.Point
            // With the brand icon option on, the point always uses the theme logo attribute and
            // the primary color. Only params.icon is taken from the arguments, and params.logo is
            // ignored.
            if (PurchaseDetailsPlugin.customizationOptions.withBrandIcon) {
                point = params.run {
                    SbisMapBasePoint.Point(
                        coordinates.toSbisMapCoordinate(),
                        SbisMapPointAttributes(
                            hashMapOf(
                                "sbis_map_point_company_attr" to
                                        MapPoint(
                                            logo = Logo.DrawableAttr(obnera_designR.attr.obnera_design_logo_res),
                                            iconUrl = icon,
                                            backgroundColor = BackgroundColor.Attr(themeColorAttrR.attr.primaryColor)
                                        )
                            )
                        )
                    )
                }
            } else {
                // Если у объекта не указана информация о компании, то используется точка в центре начальной позиции
                point = if (params.icon.isBlank() && params.logo.isBlank()) {
                    (getInitialMapPosition() as SbisMapPosition.Point).center.toMapBasePoint()
                } else {
                    // Here params.logo is treated as a URL and the name is left empty. Example:
                    // logo "" with icon "x" still takes this branch, and only when both are blank
                    // does the plain centre point get used. That centre point comes from casting
                    // the initial position to SbisMapPosition.Point, which relies on
                    // initMapBoxFragment having set a Point position built from
                    // params.coordinates.
                    params.run {
                        SbisMapBasePoint.Point(
                            coordinates.toSbisMapCoordinate(),
                            SbisMapPointAttributes(
                                hashMapOf(
                                    "sbis_map_point_company_attr" to
                                            MapPoint(
                                                name = "",
                                                logo = Logo.Url(logo),
                                                iconUrl = icon
                                            )
                                )
                            )
                        )
                    }
                }
            }
            // Replaces all points on the map with this one-element list.
            setPoints(listOf(point))
            //позиция после установки точки устанавливается обратно
            selectPoint(point.coordinate)

            // Reapplies the start position with a bottom inset from
            // getMapBottomOffsetToTopGravity, which shifts the visible area so the selected marker
            // sits above the map centre.
            val initialPosition = getInitialMapPosition()
            move(
                initialPosition,
                SbisMapInsets(0, 0, 0, getMapBottomOffsetToTopGravity()),
                false
            )
        }
    }

    /**
     * Возвращает вид для кластера
     */
    override fun pointsClusterAppearance(): SbisMapClusterAppearance =
        sbisMapAnnotationViewProvider.pointsClusterAppearance()

    /**
     * Возвращаем, что нажатие не обработано (false)
     */
    override fun handleClusterTap(pointList: List<SbisMapBasePoint>): Boolean = false

    /**
     * Возвращаем, что нажатие не обработано (false)
     */
    override fun handleCurrentLocationButtonTap(): Boolean = false

    /**
     * Возвращаем, что нажатие не обработано (false)
     */
    override fun handleMapTap(coordinate: SbisMapCoordinate): Boolean = false

    /**
     * Возвращаем, что нажатие не обработано (false)
     */
    override fun handlePointTap(point: SbisMapBasePoint): Boolean = false

    /**
     * Selection, route and camera events need no reaction, because this view only shows one fixed
     * point.
     */
    override fun onDeselectPoint(point: SbisMapBasePoint) {
        // Заглушка
    }

    override fun onDrawRoute(routeInfo: SbisMapRouteInfo) {
        // Заглушка
    }

    override fun onHideRoute(routeInfo: SbisMapRouteInfo) {
        // Заглушка
    }

    override fun onMapPositionChanged(
        isPositionChangeFinished: Boolean,
        reason: SbisMapPositionChangeReason
    ) {
        // Заглушка
    }

    override fun onSelectPoint(point: SbisMapBasePoint) {
        // Заглушка
    }

    /**
     * Ошибка построения маршрута не обрабатывается
     */
    override fun showRouteFetchingError(
        routeFetchingError: SbisMapRouteFetchingError,
        query: SbisMapRouteQuery
    ): Boolean = false

    companion object {

        //контракт
        @Parcelize
        data class PurchaseMapParams(
            val coordinates: Coordinates,
            val name: String = "",
            val logo: String = "",
            val icon: String = ""
        ) : Parcelable

        /**
         * The key shared by newInstance, which writes the params, and the lazy params property,
         * which reads them.
         */
        private const val PARAMS_KEY = "PARAMS_KEY"

        /**
         * The only code shown that writes the arguments the params property requires. Creating the
         * fragment any other way makes the first params access throw. The name field is carried
         * along but never read in this class.
         */
        internal fun newInstance(params: PurchaseMapParams): PurchaseMapFragment {
            return PurchaseMapFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        PARAMS_KEY,
                        params
                    )
                }
            }
        }
    }
}
