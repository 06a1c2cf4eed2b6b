/*
 * Fragment for the AdditionalNomenclatures screen. In onCreate it builds its screen graph from the
 * plugin's module component, an AndroidComponent of itself and the params from its arguments, then
 * lets that graph inject the adapter. Its view is a RecyclerView with a vertical
 * LinearLayoutManager bound to that adapter. Once the view exists it attaches itself to the
 * presenter, which pushes the items, and attaches the router only when the module dependency is
 * present. onDestroyView detaches both, router first.
 */
package ru.gardetra.sbis.additional_nomenclatures.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.additional_nomenclatures.AdditionalNomenclaturesPlugin
import ru.gardetra.sbis.additional_nomenclatures.R
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesViewContract
import ru.gardetra.sbis.additional_nomenclatures.di.view.AdditionalNomenclaturesViewComponent
import ru.gardetra.sbis.additional_nomenclatures.di.view.DaggerAdditionalNomenclaturesViewComponent
import ru.gardetra.sbis.additional_nomenclatures.presentation.adapter.AdditionalNomenclaturesAdapter
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem

/**
 * Экран сопутствующих товаров.
 */
class AdditionalNomenclaturesFragment : BaseFragment(), AdditionalNomenclaturesViewContract.View {

    /**
     * Set by component.inject in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AdditionalNomenclaturesAdapter
    /**
     * Assigned in onCreate; every later callback reads the presenter and router through it.
     */
    private lateinit var component: AdditionalNomenclaturesViewComponent

    /**
     * Read on first use in onCreate. The !! fails unless the arguments hold params under PARAMS,
     * as newInstance sets them.
     */
    private val params by lazy {
        requireArguments().getParcelable<AdditionalNomenclaturesParams>(PARAMS)!!
    }

    /** Адаптер списка (внедряется графом экрана). */
    @Inject
    @JvmName("setAdapter\$additional_nomenclatures_release")
    internal fun setAdapter(adapter: AdditionalNomenclaturesAdapter) {
        // Called only by the member injector while component.inject runs.
        this.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen graph is rebuilt on every onCreate, including after recreation, while the
        // module component it builds on is the plugin's single object.
        component = DaggerAdditionalNomenclaturesViewComponent.builder()
            .component(AdditionalNomenclaturesPlugin.component)
            .androidComponent(AndroidComponent.of(this))
            .params(params)
            .build()
        // Injection must come before the next line, which writes to the adapter.
        component.inject(this)
        // The handler fetches the presenter from the component at click time rather than holding a
        // reference to it.
        adapter.onItemClick = { component.getPresenter().onItemClick(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            // A fixed view id lets the framework save and restore this RecyclerView's state, such
            // as its scroll position.
            id = R.id.additional_nomenclatures_list
            layoutManager = LinearLayoutManager(inflater.context)
            // The this@ label selects the fragment's adapter, because inside apply a bare adapter
            // refers to the RecyclerView's own property.
            adapter = this@AdditionalNomenclaturesFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching makes the presenter call showItems immediately, so the adapter is filled as
        // soon as the view exists.
        component.getPresenter().attachView(this)
        // Без зависимостей модуля карточку товара открыть некуда: роутер не прикрепляется.
        if (AdditionalNomenclaturesPlugin.component.getDependency() != null) {
            // The null check reads the plugin's module component, while the router itself comes
            // from this screen's graph.
            component.getPresenter().attachRouter(component.getRouter())
        }
    }

    override fun onDestroyView() {
        // Pairs with the attach in onViewCreated, so every new view attaches its router afresh.
        component.getPresenter().detachRouter()
        // After this call the presenter stops referring to this fragment as its view.
        component.getPresenter().detachView()
        super.onDestroyView()
    }

    override fun showItems(items: List<CartItem>) {
        // Called by the presenter; replaces all rows at once.
        adapter.setContent(items)
    }

    companion object {
        /**
         * Bundle key under which newInstance stores the params and the lazy params property reads
         * them back.
         */
        private const val PARAMS = "ADDITIONAL_NOMENCLATURES_PARAMS"

        /** Экран сопутствующих товаров [params]. */
        fun newInstance(params: AdditionalNomenclaturesParams): Fragment = AdditionalNomenclaturesFragment().apply {
            // The params travel as a Parcelable inside the arguments, so they survive recreation
            // and are read back lazily.
            arguments = Bundle().apply { putParcelable(PARAMS, params) }
        }
    }
}
