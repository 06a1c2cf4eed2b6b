/*
 * Shows one catalog level as a list of text rows. newInstance stores the parameters in the
 * arguments Bundle. onAttach builds a CatalogComponent from them and injects the ViewModel,
 * onViewCreated subscribes the adapter and error toasts, and onDestroyView drops those
 * subscriptions. Clicks and scanned barcodes go to the ViewModel, while the fragment itself
 * performs the screen replacement.
 */
package ru.gardetra.sbis.catalog.presentation.module.list.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.catalog.CatalogPlugin
import ru.gardetra.sbis.catalog.presentation.module.list.contract.CatalogContract
import ru.gardetra.sbis.catalog.presentation.module.list.di.CatalogComponent
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.AdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils

/**
 * Экран списка каталога. Параметры экрана задаёт [CatalogFeature.getCatalogListFragment].
 * Нажатие на папку открывает её список, на номенклатуру - её карточку, на месте этого экрана.
 */
class CatalogListFragment : BaseListFragment<CatalogContract.ViewModel>() {

    /** Параметры данных списка; хранятся в аргументах, чтобы пережить пересоздание экрана. */
    val dataParams: CatalogFeature.CatalogListDataParams
        get() = BundleCompat.getParcelable(requireArguments(), DATA_PARAMS_KEY, CatalogFeature.CatalogListDataParams::class.java)!!

    /** Параметры вида списка. */
    val viewConfig: CatalogFeature.CatalogListViewConfig
        get() = BundleCompat.getParcelable(requireArguments(), VIEW_CONFIG_KEY, CatalogFeature.CatalogListViewConfig::class.java)!!

    /**
     * Kept so that onBarcodeScanned can reach the barcode handler; while it is null, the handler
     * step is skipped.
     */
    private var component: CatalogComponent? = null
    private val viewSubscriptions = CompositeDisposable()

    override fun onAttach(context: Context) {
        // The component is built and injects before super.onAttach runs. Reading dataParams and
        // viewConfig here needs the arguments from newInstance; without them, requireArguments
        // throws.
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
        val adapter = DelegationAdapter().apply { delegatesManager.addDelegate(ItemDelegate()) }
        recyclerView?.adapter = adapter
        // Subscriptions belong to the view, not the fragment, because the view can be rebuilt
        // while the fragment lives; each onViewCreated adds a fresh pair.
        viewSubscriptions.add(viewModel.errorMessages.subscribe { Toast.makeText(view.context, it, Toast.LENGTH_SHORT).show() })
        viewSubscriptions.add(viewModel.items.subscribe { adapter.items = it })
    }

    /** Открыть папку или карточку номенклатуры [item] вместо списка; назад - к списку. */
    private fun open(item: CatalogItemData) {
        viewModel.onItemClick(item)
        // isFolder is nullable: only an explicit true opens a child list, so null is treated as a
        // nomenclature and opens its card.
        val screen = if (item.isFolder == true) {
            newInstance(dataParams.copy(parentUuid = item.uuid), viewConfig)
        } else {
            CatalogPlugin.singletonComponent.catalogCardFeature().getNomenclatureFragment(NomenclatureIdentifier(item.uuid))
        }
        // id is this fragment's container id, so the new screen lands in the same container.
        parentFragmentManager.beginTransaction().replace(id, screen).addToBackStack(null).commit()
    }

    /** Строка списка: название, у номенклатуры - цена. */
    private inner class ItemDelegate : AdapterDelegate<Any>() {
        override fun isForViewType(items: List<Any>, position: Int) = items[position] is CatalogItemData

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

        override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder) {
            // For example, item Tea priced 100 reads "Tea — " followed by formatSum(100). A
            // folder, or an item without a price, shows only its name, and a null name is left
            // out.
            val item = items[position] as CatalogItemData
            (holder.itemView as TextView).text = listOfNotNull(
                item.name, item.price?.takeIf { item.isFolder != true }?.let(TextFormatUtils::formatSum)
            ).joinToString(" — ")
            holder.itemView.setOnClickListener { open(item) }
        }
    }

    /** Отсканирован штрихкод [barcode]: сначала его получает обработчик приложения. */
    fun onBarcodeScanned(barcode: String) {
        // A null component, a null handler or a false result all fall through to the ViewModel;
        // only true stops it.
        if (component?.barcodeReceiveHandler()?.onBarcodeReceived(barcode) == true) return
        viewModel.onBarcodeScanned(barcode)
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the CompositeDisposable usable for the next
        // onViewCreated.
        viewSubscriptions.clear()
        super.onDestroyView()
    }

    companion object {
        private const val DATA_PARAMS_KEY = "DATA_PARAMS_KEY"
        private const val VIEW_CONFIG_KEY = "VIEW_CONFIG_KEY"

        /** Экран списка с данными [dataParams] и видом [viewConfig]. */
        fun newInstance(
            dataParams: CatalogFeature.CatalogListDataParams,
            viewConfig: CatalogFeature.CatalogListViewConfig
        ) = CatalogListFragment().also {
            // Both parameter objects are stored as Parcelables, which is how the getters above
            // recover them after recreation.
            it.arguments = bundleOf(DATA_PARAMS_KEY to dataParams, VIEW_CONFIG_KEY to viewConfig)
        }
    }
}
