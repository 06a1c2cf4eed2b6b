/*
 * Owns the code list and input error of the codes screen. Typed codes and codes from the barcode
 * controller both go through onAddCode, which rejects empty and duplicate codes at once and
 * otherwise asks the catalog service whether another nomenclature has the code before appending
 * it. onSave sends the current list as a changed copy of the incoming codes model.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.events.OnChangedCodes
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.domain.BarCodesController
import ru.gardetra.sbis.catalog_screens.presentation.codes.contract.NomCodesContract
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * ViewModel экрана кодов: коды из [codesModel], отсканированные коды добавляются в режиме изменения.
 */
internal class NomCodesViewModel(
    private val externalNavigationEvents: ExternalNavigationEvents,
    barCodesController: BarCodesController,
    private val catalogDataService: CatalogDataService,
    private val resourceProvider: ResourceProvider,
    private val codesModel: CodesModel,
    override val changeMode: Boolean,
    override val nomenclatureName: String?
) : ViewModel(), NomCodesContract.ViewModel {

    override val codes = MutableLiveData(codesModel.codesList)
    override val error = MutableLiveData<String?>(null)
    private val disposables = CompositeDisposable()

    init {
        // Scanned codes are handled on the main thread, where LiveData values are set; the
        // subscription lasts until onCleared.
        barCodesController.scannedCodes
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onAddCode)
            .let(disposables::add)
    }

    override fun onAddCode(code: String) {
        // Read-only screens ignore typed and scanned codes alike.
        if (!changeMode) return
        val trimmed = code.trim()
        val current = codes.value.orEmpty()
        error.value = when {
            trimmed.isEmpty() -> resourceProvider.getString(R.string.catalog_screens_codes_empty)
            current.any { it.code == trimmed } -> resourceProvider.getString(R.string.catalog_screens_codes_duplicate)
            else -> {
                // Example: with 123 listed, ' 123 ' trims to 123 and shows the duplicate message
                // with no service call; '456' starts a check and clears any old error.
                checkAndAdd(trimmed)
                null
            }
        }
    }

    /** Код другой номенклатуры не добавляется: показывается, у какой он уже есть. */
    private fun checkAndAdd(code: String) {
        catalogDataService.checkCode(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.codeExists) {
                    // Another nomenclature has the code: its name fills the message, empty when
                    // absent.
                    error.value = resourceProvider.getString(R.string.catalog_screens_codes_taken, result.nomName.orEmpty())
                } else if (codes.value.orEmpty().none { it.code == code }) {
                    // Checked again after the async answer, since two checks for one code can both
                    // succeed; a new list replaces the old so observers see the change.
                    codes.value = codes.value.orEmpty() + PartyAndCode(code, barcodeType(code))
                }
            }, { error.value = it.message })
            .let(disposables::add)
    }

    override fun onRemoveCode(code: PartyAndCode) {
        if (!changeMode) return
        // Removes the first element equal to code; the list is replaced, not mutated.
        codes.value = codes.value.orEmpty() - code
    }

    override fun onSave() {
        // The codes model is copied with the current list, keeping its other fields.
        externalNavigationEvents.sendNavigationEvent(
            OnChangedCodes(codesModel.copy(codesList = codes.value.orEmpty()))
        )
    }

    override fun onCleared() {
        // Stops the scan subscription and pending checks, so no callback writes after the
        // ViewModel is cleared.
        disposables.dispose()
        super.onCleared()
    }

    private companion object {
        /** Тип кода по виду: 8 или 13 цифр - EAN, иначе пользовательский. */
        fun barcodeType(code: String): BarcodeType = when {
            // Example: '46012345' has 8 digits and is EAN8, '4601234567890' has 13 and is EAN13,
            // while '12A45678' or a 12-digit code is USER.
            !code.all(Char::isDigit) -> BarcodeType.USER
            code.length == 8 -> BarcodeType.EAN8
            code.length == 13 -> BarcodeType.EAN13
            else -> BarcodeType.USER
        }
    }
}
