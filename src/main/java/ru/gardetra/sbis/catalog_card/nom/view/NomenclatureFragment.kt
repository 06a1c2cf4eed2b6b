/*
 * Shows one nomenclature card. onAttach builds the card's dependency graph from the arguments that
 * newInstance writes, injects the fragment and puts the router first in line for the back button.
 * onCreateView inflates the retail or standard card layout, either into a host layout from the
 * arguments or under a container for screens opened on the right. onViewCreated binds the shared
 * view state, subscribes to close and error streams, installs panel actions and wires catalog
 * screen buttons to the router. onDestroyView undoes every view-scoped link, because the view
 * model's state lives longer than the view.
 */
package ru.gardetra.sbis.catalog_card.nom.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_card.BR
import ru.gardetra.sbis.catalog_card.CatalogCardPlugin
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureBarcodeConsumer
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureContract
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureRouter
import ru.gardetra.sbis.catalog_card.nom.image_selection.ImageSelectorHelper
import ru.gardetra.sbis.catalog_card.nom.router.NomenclatureRouterDefaultWithReports
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState
import ru.gardetra.sbis.catalog_card.nom.viewer.ViewerSliderIntentFactory
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.nom_category.CategoryResult
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeResult
import ru.gardetra.sbis.catalog_common.isThemeRetail
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment

/**
 * Экран карточки номенклатуры. Зависимости внедряет граф карточки при присоединении к активности.
 */
class NomenclatureFragment : AbstractFragment<NomenclatureContract.ViewModel>(),
    NomenclatureBarcodeConsumer, FragmentBackPress {

    /** Навигация карточки. */
    @set:JvmName("setRouter\$catalog_card_release")
    internal lateinit var router: NomenclatureRouter

    /** Встраиваемые экраны (отчеты). */
    @set:JvmName("setEmbeddingFragmentProvider\$catalog_card_release")
    internal var embeddingFragmentProvider: NomenclatureEmbeddingFragmentProvider? = null

    /** Помощник прокрутки. */
    @set:JvmName("setScrollHelper\$catalog_card_release")
    internal lateinit var scrollHelper: ScrollHelper

    /** Подсказки. */
    @set:JvmName("setTooltipInterface\$catalog_card_release")
    internal lateinit var tooltipInterface: TooltipInterface

    /** Выбор изображений. */
    @set:JvmName("setImageSelectorHelper\$catalog_card_release")
    internal lateinit var imageSelectorHelper: ImageSelectorHelper

    /** Просмотр изображений слайдером. */
    @set:JvmName("setViewerSliderIntentFactory\$catalog_card_release")
    internal var viewerSliderIntentFactory: ViewerSliderIntentFactory? = null

    /** Привязка разметки карточки; есть, пока есть view экрана. */
    private var binding: ViewDataBinding? = null
    /**
     * Holds subscriptions that live only as long as one view; clear() in onDestroyView disposes
     * them but keeps the container usable for the next view.
     */
    private val viewSubscriptions = CompositeDisposable()

    /**
     * Injection happens here, so router, viewModel and the helpers are set before onCreateView and
     * onViewCreated read them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the fragment was built without arguments, so it must be created through
        // newInstance.
        val args = requireArguments()
        // The parent UUID travels as a string and is parsed back here, null staying null; stock
        // floor price, restriction to codes and closing after save are fixed off for this screen.
        CatalogCardPlugin.singletonComponent.nomenclatureComponentBuilder()
            .fragment(this)
            .nomIdentifier(BundleCompat.getParcelable(args, ARG_IDENTIFIER, NomenclatureIdentifier::class.java))
            .nomenclatureParentUUID(args.getString(ARG_PARENT_UUID)?.let(UUID::fromString))
            .prefilledFields(BundleCompat.getParcelable(args, ARG_PREFILLED, CatalogCardFeature.PrefilledFields::class.java))
            .editModeActive(args.getBoolean(ARG_EDIT_MODE))
            .showStockFloorPrice(false)
            .restrictTransitionToCodes(false)
            .closeAfterSave(false)
            .descriptionMaxLines(DESCRIPTION_MAX_LINES)
            .displayReports(args.getBoolean(ARG_DISPLAY_REPORTS))
            .build()
            .inject(this)
        // false limits the callbacks to fragments added directly to childFragmentManager, which is
        // where right-side screens and dialogs live.
        childFragmentManager.registerFragmentLifecycleCallbacks(childClosed, false)
        // Открытый справа экран закрывается кнопкой «назад» раньше самой карточки.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // If the router closed something, the press is consumed. Otherwise this callback is
            // switched off while the press is dispatched again, so the next handler or the
            // activity gets it instead of this callback recursing, and it is switched back on
            // afterwards.
            override fun handleOnBackPressed() {
                if (router.onBackPressed()) return
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        })
    }

    /**
     * Корень экрана держит разметку карточки (розничную или обычную по теме каталога) и поверх нее
     * контейнер, в котором навигация открывает экраны справа. Карточка нового вида (покупателя) - только
     * содержимое позиции в разметке [ARG_CONTENT_ID] вызвавшего экрана, без кнопок изменения, удаления и
     * экранов каталога.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Every inflation below uses this one inflater, so the card and host layouts share its
        // context.
        val themedInflater = inflater.cloneInThemeWrapper(requireContext())
        // The layout is chosen by the context's theme and reused by both branches.
        val layout = if (requireContext().isThemeRetail()) {
            R.layout.catalog_card_layout_nomenclature_retail
        } else {
            R.layout.catalog_card_layout_nomenclature
        }
        val args = requireArguments()
        // With newDesign the host layout id from the arguments becomes the root and must have a
        // ViewGroup root, so newDesign needs a real contentId rather than the default 0.
        if (args.getBoolean(ARG_NEW_DESIGN)) {
            return (themedInflater.inflate(args.getInt(ARG_CONTENT_ID), container, false) as ViewGroup).apply {
                // The card layout is attached into the host and its binding kept for onViewCreated
                // and onDestroyView.
                val content = DataBindingUtil.inflate<ViewDataBinding>(themedInflater, layout, this, true).also { binding = it }.root
                // Each listed view found in the card is removed from its own parent; ids missing
                // from the layout are skipped.
                CATALOG_ACTION_VIEWS.forEach { id -> content.findViewById<View>(id)?.let { (it.parent as ViewGroup).removeView(it) } }
            }
        }
        // The container is added after the card layout, so screens shown in it draw above the
        // card.
        return FrameLayout(themedInflater.context).apply {
            binding = DataBindingUtil.inflate(themedInflater, layout, this, true)
            addView(FrameLayout(themedInflater.context).apply { id = R.id.catalog_card_fragment_container })
        }
    }

    /**
     * Runs after onCreateView, so binding is set here on both layout paths.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's viewModel variable receives viewState, not the view model itself; the view
        // lifecycle owner keeps lifecycle-aware bindings from outliving the view.
        binding?.apply {
            setVariable(BR.viewModel, viewModel.viewState)
            lifecycleOwner = viewLifecycleOwner
        }
        // Reports are offered only when the injected router is the reports variant, and the same
        // router later serves whReports.
        val reportsRouter = router as? NomenclatureRouterDefaultWithReports
        viewModel.viewState.showReports.set(reportsRouter != null)
        // Both subscriptions go into viewSubscriptions so onDestroyView ends them; a close event
        // pops the card from its parent's back stack.
        viewSubscriptions.add(viewModel.closeEvents.subscribe { parentFragmentManager.popBackStack() })
        viewSubscriptions.add(viewModel.errorMessages.subscribe { Toast.makeText(view.context, it, Toast.LENGTH_LONG).show() })
        // Кнопки панели карточки ведут через навигацию экрана.
        viewModel.viewState.actions = object : NomenclatureViewState.Actions {
            // The router closes an open right-side screen first; only when it has nothing to close
            // is the card itself popped.
            override fun back() {
                if (!router.onBackPressed()) parentFragmentManager.popBackStack()
            }

            override fun save() = viewModel.save()

            override fun remove() = viewModel.remove()

            // Does nothing when the router has no reports, and the Boolean from showReports is
            // ignored.
            override fun whReports() {
                reportsRouter?.showReports()
            }
        }
        // After registering, the callback is run once by hand so visibility matches the current
        // value before any change arrives; it ignores sender and id, so null and 0 are fine.
        viewModel.isSecondPlan.addOnPropertyChangedCallback(secondPlan)
        secondPlan.onPropertyChanged(null, 0)
        bindScreens(view)
    }

    /** Закрыт последний экран или диалог каталога поверх карточки: карточка снова на первом плане. */
    private val childClosed = object : FragmentManager.FragmentLifecycleCallbacks() {
        // The destroyed fragment is excluded by identity so it does not count itself. Example:
        // with two screens in the container, closing one leaves the other and nothing happens;
        // closing the last calls onChangedVisibilityPlan(false).
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            if (fm.fragments.none { it !== f && (it is DialogFragment || it.id == R.id.catalog_card_fragment_container) }) {
                viewModel.onChangedVisibilityPlan(false)
            }
        }
    }

    /** Пока справа открыт экран каталога, карточка под ним скрыта. */
    private val secondPlan = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // binding is null after onDestroyView, so late calls change nothing; INVISIBLE hides
            // the card but keeps its place in the layout.
            binding?.root?.visibility = if (viewModel.isSecondPlan.get()) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Кнопки экранов каталога загруженной номенклатуры: остатки, единицы и коды (менять их можно в режиме
     * редактирования), ставка НДС, вид, категория и маркировка; выбранное сохраняется в номенклатуре.
     */
    private fun bindScreens(view: View) {
        // Views absent from the inflated layout get no listener. The nomenclature and the edit
        // mode are read at click time, so a click before loading does nothing and the flag
        // reflects the current mode.
        fun onClick(id: Int, open: (Nomenclature, Boolean) -> Unit) = view.findViewById<View>(id)?.setOnClickListener {
            viewModel.nomenclature.get()?.let { open(it, viewModel.viewState.changeMode.get()) }
        }
        // The balance screen ignores the edit flag.
        onClick(R.id.catalog_card_balance) { nom, _ -> router.showBalance(nom) }
        onClick(R.id.catalog_card_units) { nom, edit ->
            router.showUnits(UnitsNomenclatureInitParams(nom.packsList, nom.balance, edit, nom.isAccounting()))
        }
        // A null codes list is passed on as empty.
        onClick(R.id.catalog_card_codes) { nom, edit ->
            router.showCodes(CodesModel(nom.customNomenclature, nom.article, nom.codesList.orEmpty()), edit, nom.name)
        }
        // The two fixed flags are passed as they stand; the chosen rate comes back through
        // changeVatRate.
        onClick(R.id.catalog_card_vat_rate) { nom, _ ->
            router.showVatRate(nom.vatRate, nom.envdNotApplicable, nom.excisableProducts, false, true, viewModel::changeVatRate)
        }
        // Opens only when the router offers a type contract; the current type id, or null when
        // there is no type, preselects the screen.
        onClick(R.id.catalog_card_type) { nom, _ ->
            router.getTypeFragmentContract()?.let {
                showForResult(it.requestKey, it.fragmentFactory.create(nom.nomType?.id?.toInt())) { result ->
                    viewModel.changeType(NomenclatureTypeResult.fromBundle(result))
                }
            }
        }
        // The current parent is passed so the category screen opens on it.
        onClick(R.id.catalog_card_category) { nom, _ ->
            router.getCategoryFragmentContract()?.let {
                showForResult(it.requestKey, it.fragmentFactory.create(nom.parent)) { result ->
                    viewModel.changeCategory(CategoryResult.fromBundle(result))
                }
            }
        }
        onClick(R.id.catalog_card_marked_group) { nom, _ ->
            router.showMarkedProductionGroupChoice(nom.markedProductionGroup, viewModel::changeMarkedProductionGroup)
        }
        // The type choice also gets the current group.
        onClick(R.id.catalog_card_marked_type) { nom, _ ->
            router.showMarkedProductionTypeChoice(nom.markedProductionType, nom.markedProductionGroup, viewModel::changeMarkedProductionType)
        }
    }

    /** Открыть справа экран выбора [fragment]; его результат под [requestKey] закрывает экран и уходит в [onResult]. */
    private fun showForResult(requestKey: String, fragment: Fragment, onResult: (Bundle) -> Unit) {
        // The listener is tied to the view lifecycle and registered before the screen is shown, so
        // a result cannot arrive unheard; a later call with the same key replaces the earlier
        // listener.
        childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, result ->
            router.closeSubCartFragment()
            // The selection screen is already closed when the result is applied.
            onResult(result)
        }
        router.showRightFragment(fragment)
    }

    /**
     * Subscriptions, the property callback, the actions object and the binding are all released
     * before super, so nothing held by the longer-lived view model keeps this view alive.
     */
    override fun onDestroyView() {
        viewSubscriptions.clear()
        viewModel.isSecondPlan.removeOnPropertyChangedCallback(secondPlan)
        // Состояние живет дольше экрана: не держим ссылку на него.
        viewModel.viewState.actions = null
        // Unbinding removes the binding's listeners from the observable state before the reference
        // is dropped.
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }

    /**
     * Barcodes go straight to the view model whether or not a view exists.
     */
    override fun consumeBarcode(barcode: String?) = viewModel.consumeBarcode(barcode)

    /**
     * Only the router is asked here; unlike the dispatcher callback, nothing is popped when it
     * declines.
     */
    override fun onBackPressed(): Boolean = router.onBackPressed()

    /**
     * The keys are written in newInstance and read in onAttach and onCreateView, so a key must be
     * changed in both places together.
     */
    companion object {
        private const val ARG_IDENTIFIER = "NOMENCLATURE_IDENTIFIER"
        private const val ARG_PARENT_UUID = "NOMENCLATURE_PARENT_UUID"
        private const val ARG_PREFILLED = "PRE_FILLED_FIELDS"
        private const val ARG_EDIT_MODE = "EDIT_MODE_ACTIVE"
        private const val ARG_DISPLAY_REPORTS = "DISPLAY_REPORTS"
        private const val ARG_CONTENT_ID = "CONTENT_ID"
        private const val ARG_NEW_DESIGN = "NEW_DESIGN"
        // Passed into the card's component as the description line limit.
        private const val DESCRIPTION_MAX_LINES = 5

        /** Кнопки изменения, удаления и экранов каталога: у карточки нового вида их нет. */
        private val CATALOG_ACTION_VIEWS = listOf(R.id.catalog_card_btn_edit, R.id.catalog_card_btn_remove, R.id.catalog_card_screens)

        /** Создать экран карточки номенклатуры; [newDesign] - карточка покупателя в разметке [contentId]. */
        fun newInstance(
            nomIdentifier: NomenclatureIdentifier?,
            parentUUID: UUID?,
            prefilledFields: CatalogCardFeature.PrefilledFields?,
            editModeActive: Boolean,
            displayReports: Boolean,
            contentId: Int = 0,
            newDesign: Boolean = false
        ) = NomenclatureFragment().apply {
            // Parent UUID is stored as a string; identifier and prefilled fields are stored as
            // parcelables and read back with BundleCompat.getParcelable, so their types must stay
            // Parcelable.
            arguments = bundleOf(
                ARG_IDENTIFIER to nomIdentifier,
                ARG_PARENT_UUID to parentUUID?.toString(),
                ARG_PREFILLED to prefilledFields,
                ARG_EDIT_MODE to editModeActive,
                ARG_DISPLAY_REPORTS to displayReports,
                ARG_CONTENT_ID to contentId,
                ARG_NEW_DESIGN to newDesign
            )
        }
    }
}
