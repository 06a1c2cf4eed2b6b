/*
 * Routes the nomenclature card's navigation inside a host fragment. Sub-screens go into one child
 * container, and pickers open either as SbisContainer popups under the retail theme or as tagged
 * DialogFragments otherwise. Every screen comes from NomenclatureCardDependentFragments, and a
 * null factory or contract makes the matching call do nothing. Showing something in the container,
 * or through showDialogFragment, first calls onChangedVisibilityPlan(true) and hides the keyboard;
 * closing the container fragment calls it with false. All transactions use the host's
 * childFragmentManager, so most calls need the host to be attached.
 */
package ru.gardetra.sbis.catalog_card.nom.router

import android.content.Context
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureBarcodeConsumer
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureCardDependentFragments
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureRouter
import ru.gardetra.sbis.catalog_common.FragmentOnMovedSecondPlan
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_common.data.nom_category.CategoryFragmentFactory
import ru.gardetra.sbis.catalog_common.data.nom_category.CategoryResult
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeResult
import ru.gardetra.sbis.catalog_common.data.nomtype.TypeFragmentFactory
import ru.gardetra.sbis.catalog_common.isThemeRetail
import ru.gardetra.sbis.catalog_decl.catalog.FragmentContract
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Стандартное представление роутера.
 */
class NomenclatureRouterDefault(
    /**
     * Fragment роутер.
     */
    val fragment: Fragment,
    private val nomenclatureCardDependentFragments: NomenclatureCardDependentFragments,
    private val fragmentOnMovedSecondPlan: FragmentOnMovedSecondPlan
) : NomenclatureRouter {

    /**
     * Идентификатор контейнера для фрагментов ввода.
     */
    private val containerId = R.id.catalog_card_fragment_container

    /**
     * Launcher запуска активности распознавания штрихкода.
     */
    private val barcodeCaptureLauncher: ActivityResultLauncher<Unit>? =
        nomenclatureCardDependentFragments.barcodeCaptureActivity?.let {
            // Registered once, in the constructor, so the router must be built while the host is
            // no further than its created state, as Fragment.registerForActivityResult requires.
            // The launcher is null when no barcode contract is supplied, and showBarcodeCapture
            // then does nothing. A scanned barcode reaches the host only if the host implements
            // NomenclatureBarcodeConsumer; otherwise it is dropped.
            fragment.registerForActivityResult(it) { barcode ->
                if (fragment is NomenclatureBarcodeConsumer) {
                    fragment.consumeBarcode(barcode)
                }
            }
        }

    /**
     * requireContext throws if the host is not attached, so showCodes, showVatRate and both
     * marked-production choices must only be called while it is attached.
     */
    val context: Context
        get() = fragment.requireContext()

    /**
     * Доступ к дочернему менеджеру фрагментов
     */
    val childFragmentManager: FragmentManager
        get() = fragment.childFragmentManager

    /**
     * The order matters: the fragment in the container handles back first, then is closed if it
     * does not consume it, and only when the container is empty is the back stack popped. For
     * example, a balance screen opened by showBalance is removed on the first back press and the
     * main container is shown again.
     */
    override fun onBackPressed(): Boolean {

        val childFragment = childFragmentManager.findFragmentById(containerId)

        // The id check limits the default close to fragments sitting in the container, such as
        // those placed there by showFragment.
        if (childFragment != null) {

            // Сначала пытаемся обработать поведение дочернего фрагмента.
            if (childFragment is FragmentBackPress && childFragment.onBackPressed()) {

                return true
            } else if (childFragment.id == containerId) {

                // Если деффолтное поведение, тогда закрываем дочерний.
                closeSubCartFragment()

                return true
            }
        }

        // Если есть стек, тогда отрабатываем его.
        if (childFragmentManager.backStackEntryCount > 0) {

            // The pop runs synchronously, so the stack is already reduced when true is returned.
            // Nothing in this class adds back stack entries, because showFragment replaces without
            // addToBackStack.
            childFragmentManager.popBackStackImmediate()

            return true
        }

        // False means nothing was consumed, and the caller should apply its own back behaviour.
        return false
    }

    private fun hideKeyboard() {

        // The host fragment's root view is used; when it is not created yet or already destroyed,
        // the keyboard is left as is.
        val activityView = fragment.view

        if (activityView != null) {
            KeyboardUtils.hideKeyboard(activityView)
            // Clearing focus keeps a focused input field from holding the keyboard after it is
            // hidden.
            activityView.clearFocus()
        }
    }

    override fun showRightFragment(fragment: Fragment) {

        // Replaces whatever is in the container, with no tag.
        showFragment(fragment)
    }

    override fun closeSubCartFragment() {

        // When the container is empty, nothing is removed and the visibility callback is not
        // fired.
        val currentFragment = childFragmentManager.findFragmentById(containerId)
        if (currentFragment != null) {
            // commit only schedules the removal, so onChangedVisibilityPlan(false) below runs
            // before the fragment is actually gone.
            childFragmentManager.beginTransaction()
                .remove(currentFragment)
                .commit()

            // Вернём контейнер.
            fragmentOnMovedSecondPlan.onChangedVisibilityPlan(false)
        }
    }

    override fun showBalance(nomenclature: Nomenclature) {
        // When the factory returns null, nothing is shown and the container's visibility stays
        // unchanged.
        nomenclatureCardDependentFragments.getBalanceFragment(nomenclature)?.let { showFragment(it) }
    }

    override fun getCategoryFragmentContract(): FragmentContract<CategoryFragmentFactory, CategoryResult>? {
        // Only hands out the contract; the caller launches the category screen itself, so no
        // visibility or keyboard handling happens here.
        return nomenclatureCardDependentFragments.categoryFragmentContract
    }

    override fun getTypeFragmentContract(): FragmentContract<TypeFragmentFactory, NomenclatureTypeResult>? {
        return nomenclatureCardDependentFragments.typeFragmentContract
    }

    override fun showUnits(unitsNomenclatureInitParams: UnitsNomenclatureInitParams) {
        // Same pattern as showBalance: a null fragment means no navigation.
        nomenclatureCardDependentFragments.getNomUnitsFragment(unitsNomenclatureInitParams)
            ?.let { showFragment(it) }
    }

    override fun showCodes(codesModel: CodesModel, expanded: Boolean, nomenclatureName: String?) {
        // The theme is read from the application context here, while the other methods read it
        // from the host context.
        val isRetailTheme = context.applicationContext.isThemeRetail()
        if (isRetailTheme) {
            // The retail popup is shown directly and centred by screen locators, so neither the
            // visibility callback nor hideKeyboard runs, and no tag check is made.
            nomenclatureCardDependentFragments.getCodesFragment(codesModel, expanded, nomenclatureName)?.show(
                childFragmentManager,
                horizontalLocator = ScreenHorizontalLocator(),
                verticalLocator = ScreenVerticalLocator()
            )
        } else if (!isRetailTheme) {
            // Outside the retail theme the dialog goes through showDialogFragment, so a second
            // call is ignored while CODES_DIALOG_FRAGMENT_TAG is still present.
            nomenclatureCardDependentFragments.getCodesDialogFragment(
                codesModel,
                expanded,
                nomenclatureName
            )?.let {
                showDialogFragment(it, CODES_DIALOG_FRAGMENT_TAG)
            }
        }
    }

    override fun showVatRate(
        currentVatRate: NomenclatureVatRate?,
        currentIsServiceUsn: Boolean?,
        currentIsAlcoholic: Boolean?,
        isExcisableProductsReadOnly: Boolean,
        isExcisableProductsVisible: Boolean,
        onValueChanged: (vatRate: NomenclatureVatRate, isServiceUsn: Boolean?, isAlcoholic: Boolean?) -> Unit
    ) {

        val isRetailTheme = context.isThemeRetail()

        if (isRetailTheme) {

            // requireView throws if the host has no view. The popup is anchored to the VAT rate
            // field and aligned to its right edge and bottom.
            val anchorView = fragment
                .requireView()
                .findViewById<View>(R.id.catalog_card_vat_rate)

            val dialogFragment = nomenclatureCardDependentFragments.getVatRateDialogRetailFragment(
                childFragmentManager = childFragmentManager,
                parentFragment = fragment,
                currentVatRate = currentVatRate,
                currentIsServiceUsn = currentIsServiceUsn,
                currentIsAlcoholic = currentIsAlcoholic,
                isExcisableProductsReadOnly = isExcisableProductsReadOnly,
                isExcisableProductsVisible = isExcisableProductsVisible,
                onValueChanged = onValueChanged
            )

            dialogFragment?.show(
                childFragmentManager,
                horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.RIGHT)
                    .apply { this.anchorView = anchorView },
                verticalLocator = AnchorVerticalLocator(VerticalAlignment.BOTTOM)
                    .apply { this.anchorView = anchorView }
            )

        } else {

            // Receives the same arguments as the retail branch; only the presentation differs.
            nomenclatureCardDependentFragments.getVatRateDialogFragment(
                childFragmentManager = childFragmentManager,
                parentFragment = fragment,
                currentVatRate = currentVatRate,
                currentIsServiceUsn = currentIsServiceUsn,
                currentIsAlcoholic = currentIsAlcoholic,
                isExcisableProductsReadOnly = isExcisableProductsReadOnly,
                isExcisableProductsVisible = isExcisableProductsVisible,
                onValueChanged = onValueChanged
            )?.let { showDialogFragment(it, VAT_RATE_DIALOG_FRAGMENT_TAG) }
        }
    }

    /**
     * findFragmentByTag makes repeated calls no-ops while a fragment with the same tag is still in
     * the child manager. The container is hidden and the keyboard dismissed before the dialog is
     * shown. Nothing in this class calls onChangedVisibilityPlan(false) when such a dialog closes.
     */
    override fun showDialogFragment(dialogFragment: DialogFragment, tag: String?) {
        // Уже показан.
        if (childFragmentManager.findFragmentByTag(tag) != null) return

        // Скроем контейнер фрагментов.
        fragmentOnMovedSecondPlan.onChangedVisibilityPlan(true)

        hideKeyboard()

        dialogFragment.show(childFragmentManager, tag)
    }

    override fun showMarkedProductionGroupChoice(
        choicedMarkedProductionGroup: MarkedProductionGroup?,
        onChoice: (MarkedProductionGroup?) -> Unit
    ) {
        val isRetailTheme = context.isThemeRetail()
        if (isRetailTheme) {
            // The result listener is registered under the request key with the host as lifecycle
            // owner, so it stops when the host is destroyed. On a result it dismisses the popup
            // found by MARKED_PRODUCTION_GROUP_CHOICE_FRAGMENT_TAG and then forwards the choice.
            nomenclatureCardDependentFragments.markedProductionGroupChoiceFragment?.register(
                childFragmentManager = childFragmentManager,
                lifecycleOwner = fragment,
                requestKey = MARKED_PRODUCTION_GROUP_CHOICE_REQUEST_KEY
            ) {
                (childFragmentManager.findFragmentByTag(MARKED_PRODUCTION_GROUP_CHOICE_FRAGMENT_TAG) as? DialogFragment)
                    ?.dismiss()
                onChoice(it)
            }?.create(choicedMarkedProductionGroup)
                ?.takeIf {
                    // Registration happens before this check, so the listener is registered even
                    // when an existing popup blocks a new one from being shown.
                    childFragmentManager.findFragmentByTag(MARKED_PRODUCTION_GROUP_CHOICE_FRAGMENT_TAG) == null
                }
                ?.run {
                    show(
                        childFragmentManager,
                        horizontalLocator = ScreenHorizontalLocator(),
                        verticalLocator = ScreenVerticalLocator()
                    )
                }
        } else if (!isRetailTheme) {
            // In this branch onChoice is passed straight through and no dismiss step is added. The
            // dialog uses its own tag, which differs from the retail fragment tag.
            nomenclatureCardDependentFragments.markedProductionGroupChoiceDialog?.register(
                childFragmentManager = childFragmentManager,
                lifecycleOwner = fragment,
                requestKey = MARKED_PRODUCTION_GROUP_CHOICE_REQUEST_KEY,
                onChoice = onChoice
            )?.create(choicedMarkedProductionGroup)?.let {
                showDialogFragment(it, MARKED_PRODUCTION_GROUP_CHOICE_DIALOG_TAG)
            }
        }
    }

    override fun showMarkedProductionTypeChoice(
        choicedMarkedProductionType: MarkedProductionType?,
        markedProductionGroup: MarkedProductionGroup?,
        onChoice: (MarkedProductionType?) -> Unit
    ) {
        val isRetailTheme = context.isThemeRetail()
        if (isRetailTheme) {
            // Same flow as the group choice, with the selected group also passed to create. Type
            // results use their own request key, so they never reach the group listener.
            nomenclatureCardDependentFragments.markedProductionTypeChoiceFragment?.register(
                childFragmentManager = childFragmentManager,
                lifecycleOwner = fragment,
                requestKey = MARKED_PRODUCTION_TYPE_CHOICE_REQUEST_KEY
            ) {
                (childFragmentManager.findFragmentByTag(MARKED_PRODUCTION_TYPE_CHOICE_FRAGMENT_TAG) as? DialogFragment)
                    ?.dismiss()
                onChoice(it)
            }?.create(choicedMarkedProductionType, markedProductionGroup)
                ?.takeIf {
                    childFragmentManager.findFragmentByTag(MARKED_PRODUCTION_TYPE_CHOICE_FRAGMENT_TAG) == null
                }
                ?.run {
                    show(
                        childFragmentManager,
                        horizontalLocator = ScreenHorizontalLocator(),
                        verticalLocator = ScreenVerticalLocator()
                    )
                }
        } else if (!isRetailTheme) {
            // Shown through showDialogFragment, so a repeated request is ignored while
            // MARKED_PRODUCTION_TYPE_CHOICE_DIALOG_TAG is present.
            nomenclatureCardDependentFragments.markedProductionTypeChoiceDialog?.register(
                childFragmentManager = childFragmentManager,
                lifecycleOwner = fragment,
                requestKey = MARKED_PRODUCTION_TYPE_CHOICE_REQUEST_KEY,
                onChoice = onChoice
            )?.create(choicedMarkedProductionType, markedProductionGroup)?.let {
                showDialogFragment(it, MARKED_PRODUCTION_TYPE_CHOICE_DIALOG_TAG)
            }
        }
    }

    override fun showBarcodeCapture() {
        // The result arrives asynchronously in the callback registered at construction, not as a
        // return value.
        barcodeCaptureLauncher?.launch(Unit)
    }

    /**
     * Показывает фрагмент по [fragment] в контейнере для фрагментов.
     */
    private fun showFragment(fragment: Fragment, fragmentTag: String? = null) {

        // Скрываем основной контейнер.
        fragmentOnMovedSecondPlan.onChangedVisibilityPlan(true)

        // Уберём клавиатуру.
        hideKeyboard()

        // replace drops the current container fragment, and without a back stack entry
        // onBackPressed closes it instead of popping. Callers in this class never pass a tag, so
        // fragmentTag stays null.
        childFragmentManager.beginTransaction()
            .replace(
                containerId,
                fragment,
                fragmentTag
            ).commit()
    }

    /**
     * The dialog tags key the duplicate checks and lookups in the child manager, and the request
     * keys match choice results to their listeners. Tag and key values must stay distinct within
     * each pair so that lookups and results do not cross.
     */
    private companion object {
        const val NOMENCLATURE_CATEGORY_DIALOG_FRAGMENT_TAG = "NOMENCLATURE_CATEGORY_DIALOG_FRAGMENT_TAG"
        const val VAT_RATE_DIALOG_FRAGMENT_TAG = "VAT_RATE_DIALOG_FRAGMENT_TAG"
        const val CODES_DIALOG_FRAGMENT_TAG = "CODES_DIALOG_FRAGMENT_TAG"
        const val MARKED_PRODUCTION_GROUP_CHOICE_DIALOG_TAG = "MARKED_PRODUCTION_GROUP_CHOICE_DIALOG_TAG"
        const val MARKED_PRODUCTION_GROUP_CHOICE_REQUEST_KEY = "MARKED_PRODUCTION_GROUP_CHOICE_REQUEST_KEY"
        const val MARKED_PRODUCTION_GROUP_CHOICE_FRAGMENT_TAG = "MARKED_PRODUCTION_GROUP_CHOICE_FRAGMENT_TAG"
        const val MARKED_PRODUCTION_TYPE_CHOICE_DIALOG_TAG = "MARKED_PRODUCTION_TYPE_CHOICE_DIALOG_TAG"
        const val MARKED_PRODUCTION_TYPE_CHOICE_REQUEST_KEY = "MARKED_PRODUCTION_TYPE_CHOICE_REQUEST_KEY"
        const val MARKED_PRODUCTION_TYPE_CHOICE_FRAGMENT_TAG = "MARKED_PRODUCTION_TYPE_CHOICE_FRAGMENT_TAG"
    }
}
