package ru.gardetra.sbis.catalog.presentation.module.list.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.catalog.CatalogPlugin
import ru.gardetra.sbis.catalog.presentation.module.list.contract.CatalogContract
import ru.gardetra.sbis.catalog.presentation.module.list.di.CatalogComponent
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment

/**
 * Экран списка каталога. Параметры экрана задаёт [CatalogFeature.getCatalogListFragment].
 */
class CatalogListFragment : BaseListFragment<CatalogContract.ViewModel>() {

    /** Параметры данных списка. */
    var dataParams = CatalogFeature.CatalogListDataParams()
        private set

    /** Параметры вида списка. */
    var viewConfig = CatalogFeature.CatalogListViewConfig()
        private set

    private var component: CatalogComponent? = null
    private val viewSubscriptions = CompositeDisposable()

    override fun onAttach(context: Context) {
        component = CatalogPlugin.singletonComponent.presentationCatalogComponentBuilder()
            .with(this)
            .dataParams(dataParams)
            .viewParams(viewConfig)
            .build()
            .also { it.inject(this) }
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSubscriptions.add(viewModel.errorMessages.subscribe { Toast.makeText(view.context, it, Toast.LENGTH_SHORT).show() })
        viewSubscriptions.add(viewModel.reloadEvents.subscribe { recyclerView?.adapter?.notifyDataSetChanged() })
    }

    /** Отсканирован штрихкод [barcode]: сначала его получает обработчик приложения. */
    fun onBarcodeScanned(barcode: String) {
        if (component?.barcodeReceiveHandler()?.onBarcodeReceived(barcode) == true) return
        viewModel.onBarcodeScanned(barcode)
    }

    override fun onDestroyView() {
        viewSubscriptions.clear()
        super.onDestroyView()
    }

    companion object {
        /** Экран списка с данными [dataParams] и видом [viewConfig]. */
        fun newInstance(
            dataParams: CatalogFeature.CatalogListDataParams,
            viewConfig: CatalogFeature.CatalogListViewConfig
        ) = CatalogListFragment().also {
            it.dataParams = dataParams
            it.viewConfig = viewConfig
        }
    }
}
