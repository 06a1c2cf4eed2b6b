/*
 * Supplies the codes screen's ViewModel and barcode reader feature. The ViewModel comes from
 * ViewModelProvider scoped to the fragment, and the reader wraps the optional scanner feature so
 * the fragment can ask whether camera scanning exists before registering a launcher.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.di

import android.content.Context
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_screens.presentation.codes.contract.NomCodesContract
import ru.gardetra.sbis.catalog_screens.presentation.codes.viewmodel.NomCodesViewModel

/**
 * Модуль ДИ экрана кодов.
 */
@Module
class NomCodesModule {

    /**
     * Scoped to the fragment, so a recreated fragment gets its stored NomCodesViewModel and the
     * factory runs only on first creation.
     */
    @Provides
    fun provideViewModel(fragment: Fragment, factory: NomCodesCodesViewModelFactory): NomCodesContract.ViewModel =
        ViewModelProvider(fragment, factory)[NomCodesViewModel::class.java]

    /** Сканирование камерой через фичу сканера; без фичи сканирование недоступно. */
    @Provides
    fun provideBarcodeFeature(barcodeFeature: BarcodeFeature?): BarcodeReaderFeature = object : BarcodeReaderFeature {
        override fun isAvailable(): Boolean = barcodeFeature != null
        override fun captureContract(): ActivityResultContract<Unit, String?>? = barcodeFeature?.barcodeCaptureContract()
    }
}
