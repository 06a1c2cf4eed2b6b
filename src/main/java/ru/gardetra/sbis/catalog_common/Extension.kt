/*
 * Shared catalog UI helpers. They defer back presses, apply the catalog theme to contexts and
 * inflaters, and map marking enums to title strings. Data binding adapters format numbers into
 * spanned text, and the decimal and gray-sum adapters style the tail of an already formatted
 * string through formatNumberDecimal. showConfirmationDialog opens a dialog whose button actions
 * go to the parent fragment's content handler, and the stub adapter turns empty-state data into
 * stub content and visibility.
 */
package ru.gardetra.sbis.catalog_common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.common.util.theme.ApplicationThemeHelper
import ru.gardetra.sbis.commonstorekeeper.StorekeeperOverrideStubCaseData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.commonstorekeeper.toStorekeeperStubCase
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler

/**
 * Every button built by getButtonModelWithDefaultAction carries this same key, so such buttons
 * cannot be told apart by key.
 */
private const val DIALOG_ACTION_KEY = "DIALOG_ACTION_KEY"

fun Fragment.safeBackPressed() {
    // Нажатие назад выполняется на следующем проходе главного потока
    Handler(Looper.getMainLooper()).post {
        // The check runs when the posted block executes, not when it is posted, so a state save in
        // between cancels the back press.
        if (!isStateSaved) {
            // If the fragment has lost its activity by the time the block runs, the safe calls
            // make this a no-op.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}

/**
 * Returns true only when the application context implements ApplicationThemeHelper and its current
 * catalog theme is the retail style; any other application context gives false.
 */
fun Context.isThemeRetail(): Boolean {
        return (applicationContext as? ApplicationThemeHelper)?.currentCatalogTheme == R.style.CatalogCommonRetailTheme
    }

/**
 * Inflaters returned here resolve theme attributes against the catalog-themed wrapper of the given
 * context, not the context's own theme.
 */
fun LayoutInflater.cloneInThemeWrapper(context: Context): LayoutInflater {
    return cloneInContext(context.cloneInThemeWrapper())
}

/**
 * Оборачивает контекст в тему каталога: текущую тему приложения, если она задана,
 * иначе тему из атрибута, иначе тему по умолчанию.
 */
fun Context.cloneInThemeWrapper(): Context {
    // For example, if the helper reports -1 and the attribute resolves to 0, both fallbacks are
    // skipped and CatalogCommonDefaultTheme is applied.
    val themeToApply: Int = (applicationContext as? ApplicationThemeHelper)
        ?.takeIf { it.currentCatalogTheme != -1 }
        ?.currentCatalogTheme
        ?: ThemeUtil.getThemeInteger(this, R.attr.catalogCommonColorStyle)
            .takeIf { it != 0 } ?: R.style.CatalogCommonDefaultTheme

    // A new wrapper is built on every call; the receiver context itself is not changed.
    return ContextThemeWrapper(this, themeToApply)
}

@StringRes
fun MarkedProductionType.getTitle(): Int? {
    // The when is an exhaustive expression, so adding an enum constant fails compilation until it
    // is mapped; INVALID and MAX_ONLINE_VALUE have no title and return null.
    return when (this) {
        MarkedProductionType.PRODUCT -> R.string.catalog_common_mp_product_name
        MarkedProductionType.KIT -> R.string.catalog_common_mp_kit_name
        MarkedProductionType.SET -> R.string.catalog_common_mp_set_name
        MarkedProductionType.INVALID, MarkedProductionType.MAX_ONLINE_VALUE -> null
    }
}

@StringRes
fun MarkedProductionGroup.getTitle(): Int? {
    // Exhaustive as well, so each new group needs a title resource or an explicit null; callers
    // must handle null for INVALID and MAX_ONLINE_VALUE.
    return when (this) {
        MarkedProductionGroup.TABACCO -> R.string.catalog_common_mp_tabacco_name
        MarkedProductionGroup.SHOES -> R.string.catalog_common_mp_shoes_name
        MarkedProductionGroup.TEXTILE -> R.string.catalog_common_mp_textile_name
        MarkedProductionGroup.TIRES -> R.string.catalog_common_mp_tires_name
        MarkedProductionGroup.DRUG -> R.string.catalog_common_mp_drug_name
        MarkedProductionGroup.PERFUME -> R.string.catalog_common_mp_perfume_name
        MarkedProductionGroup.CAMERA -> R.string.catalog_common_mp_camera_name
        MarkedProductionGroup.BICYCLE -> R.string.catalog_common_mp_bicycle_name
        MarkedProductionGroup.MEDICAL_DEVICES -> R.string.catalog_common_mp_medical_devices_name
        MarkedProductionGroup.MILK -> R.string.catalog_common_mp_milk_name
        MarkedProductionGroup.WATER -> R.string.catalog_common_mp_water_name
        MarkedProductionGroup.TOBACCO_ALT -> R.string.catalog_common_mp_tobacco_alt_name
        MarkedProductionGroup.NICOTINE -> R.string.catalog_common_mp_nicotine_name
        MarkedProductionGroup.BEER -> R.string.catalog_common_mp_beer_name
        MarkedProductionGroup.BAA -> R.string.catalog_common_mp_baa_name
        MarkedProductionGroup.ANTISEPTIC -> R.string.catalog_common_mp_antiseptic_name
        MarkedProductionGroup.NON_ALCO_BEER -> R.string.catalog_common_mp_non_alco_beer_name
        MarkedProductionGroup.FURS -> R.string.catalog_common_mp_furs_name
        MarkedProductionGroup.SOFT_DRINKS -> R.string.catalog_common_mp_soft_drinks_name
        MarkedProductionGroup.CAVIAR -> R.string.catalog_common_mp_seafood_name
        MarkedProductionGroup.TOBACCO_NICOTINE_RAW -> R.string.catalog_common_mp_tobacco_nicotine_raw_name
        MarkedProductionGroup.CONSERVE -> R.string.catalog_common_mp_conserve
        MarkedProductionGroup.PETFOOD -> R.string.catalog_common_mp_petfood
        MarkedProductionGroup.VEGETABLEOIL -> R.string.catalog_common_mp_vegetable_oil
        MarkedProductionGroup.VETPHARMA -> R.string.catalog_common_mp_vet_pharme
        MarkedProductionGroup.OPTICAL_FIBER -> R.string.catalog_common_mp_optical_fiber
        MarkedProductionGroup.CABLE_PRODUCTION -> R.string.catalog_common_mp_cable_production
        MarkedProductionGroup.HEATING_DEVICES -> R.string.catalog_common_mp_heating_devices
        MarkedProductionGroup.RADIO_ELECTRONICS -> R.string.catalog_common_mp_radio_electronics
        MarkedProductionGroup.TITAN -> R.string.catalog_common_mp_titan
        MarkedProductionGroup.TOYS -> R.string.catalog_common_mp_toys
        MarkedProductionGroup.INVALID, MarkedProductionGroup.MAX_ONLINE_VALUE -> null
    }
}

@BindingAdapter("catalog_nom_format_sum_gray")
fun SbisTextView.catalogNomFormatBalanceGray(sum: Double?) {
    // A null sum is shown as a formatted 0.0; the last two characters are shrunk to 0.7 relative
    // size and, together with the character before them, painted in the theme's placeholder color.
    text = formatNumberDecimal(
        TextFormatUtils.formatSum(sum ?: 0.0),
        ThemeUtil.getThemeInteger(context, ru.gardetra.sbis.design.R.attr.placeholderColorInputText)
    )
}

@BindingAdapter("catalog_nom_set_number_format_balance")
fun SbisTextView.catalogNomSetNumberFormatBalance(number: Double?) {
    // A null number counts as 0.0; the result is a plain string with no spans.
    text = getCatalogNomSetNumberFormatBalance(number)
}

/**
 * Because requireAll is false, a missing size attribute arrives as 0f, which makes
 * formatNumberDecimal fall back to the relative size.
 */
@BindingAdapter(value = ["catalog_nom_set_number_format_decimal", "catalog_nom_set_number_size_decimal"], requireAll = false)
fun SbisTextView.catalogNomSetNumberFormatDecimal(number: Double?, sizeDecimal: Float) {
    text = formatNumberDecimal(
        TextFormatUtils.formatSum(number ?: 0.0),
        StyleColor.UNACCENTED.getTextColor(context),
        absoluteSize = sizeDecimal
    )
}

private fun getCatalogNomSetNumberFormatBalance(number: Double?): String {
    return TextFormatUtils.formattingCountInList(number ?: 0.0)
}

/**
 * Уменьшает последние [countDigits] символов числа (абсолютным размером, если он задан, иначе относительным)
 * и окрашивает их вместе с разделителем в [color].
 */
fun formatNumberDecimal(
    number: String,
    @ColorInt color: Int,
    countDigits: Int = 2,
    relativeSize: Float = 0.7f,
    absoluteSize: Float = 0f
): CharSequence {
    // Spans only style the text; the characters of the formatted number stay unchanged.
    val builder = SpannableStringBuilder(number)
    // The size span covers the last countDigits characters, e.g. "12,50" with length 5 and
    // countDigits 2 gives range 3..5, i.e. "50"; an absolute size is truncated to whole pixels.
    builder.setSpan(
        if (absoluteSize != 0f) AbsoluteSizeSpan(absoluteSize.toInt()) else RelativeSizeSpan(relativeSize),
        builder.length - countDigits,
        builder.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // The color range starts one character earlier to include the separator, e.g. 2..5 covers
    // ",50"; the input needs at least countDigits + 1 characters, or the start index goes
    // negative.
    builder.setSpan(
        ForegroundColorSpan(color),
        builder.length - countDigits - 1,
        builder.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return builder
}

fun getButtonModelWithDefaultAction(
    @StringRes labelRes: Int = ru.gardetra.sbis.common.R.string.dialog_button_ok,
    isPrimary: Boolean = true
): ButtonModel<String> {
    // The label defaults to the common OK string and the button is primary unless told otherwise.
    return ButtonModel(DIALOG_ACTION_KEY, labelRes, isPrimary = isPrimary)
}

fun showConfirmationDialog(
    fragment: Fragment,
    tag: String,
    title: String,
    subtitle: String? = null,
    style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY,
    isCancellable: Boolean = true,
    buttons: () -> List<ButtonModel<String>>,
    bundle: List<Pair<String, Any?>>? = null
) {
    // A dialog already present under this tag in the child fragment manager blocks a new one, so
    // repeated calls do not stack duplicates.
    if (fragment.childFragmentManager.findFragmentByTag(tag) == null) {
        // For any button action, the action and the optional bundle are passed to the container's
        // parent fragment if it is a ContentActionHandler; pairs are converted with bundleOf,
        // which rejects value types a Bundle cannot hold.
        ConfirmationDialog(
            BaseContentProvider(title, subtitle, null),
            buttons,
            style,
            tag,
            ConfirmationButtonOrientation.AUTO,
            isCancellable
        ) { container: SbisContainerImpl, action: String ->
            (container.parentFragment as? ContentActionHandler)
                ?.onContentAction(action, bundle?.let { bundleOf(*it.toTypedArray()) })
            // The container closes after every action, whether or not a handler received it.
            container.viewModel.closeContainer()
        }.show(fragment.childFragmentManager, DimType.SHADOW)
    }
}

@BindingAdapter(value = ["stub_view", "stub_empty_text", "stub_empty_description"], requireAll = false)
fun StubView.stubView(
    vm: ViewModelArch.EmptyData?,
    @StringRes emptyMessage: Int?,
    @StringRes emptyDescription: Int?
) {
    // A null vm yields null content; null resource ids become 0 in the override data.
    val content = vm?.toStorekeeperStubCase(
        StorekeeperOverrideStubCaseData(
            emptyMessage = emptyMessage ?: 0,
            emptyDescription = emptyDescription ?: 0
        )
    )
    // When there is no content, the previous content stays set, but the next line hides the view.
    if (content != null) {
        setContent(content)
    }
    visible(content != null)
}

/**
 * Заменяет переносы строк и табуляции пробелами и схлопывает повторяющиеся пробелы.
 */
fun String.trimSpaces(): String {
    // Each newline and each run of tabs becomes one space, then runs of spaces collapse, e.g.
    // "a\n\n\tb" becomes "a   b" and then "a b"; leading and trailing spaces are reduced but kept.
    return replace(Regex("\n|\t+"), " ").replace(Regex(" {2,}"), " ")
}
