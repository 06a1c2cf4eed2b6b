/*
 * Plain Fragment host for the units-and-packs screen whose edit forms open as dialogs. newInstance
 * stores the init params in arguments, and onAttach reads them back. onAttach then builds the
 * units component with this fragment, injects viewModel and store, and installs back-press
 * handling. onCreateView hands layout and binding to UnitsNomenclatureScreen.createDefault. The
 * injected store is exposed through UnitsNomenclatureStoreOwner.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStoreOwner

/**
 * Экран единиц измерения и упаковок номенклатуры.
 */
internal class UnitsNomenclatureFragmentDefault : Fragment(), UnitsNomenclatureStoreOwner {

    /**
     * The annotation fixes the JVM name of the setter, independent of the property name.
     */
    @set:JvmName("setViewModel\$catalog_screens_release")
    internal lateinit var viewModel: UnitsNomenclatureContract.ViewModel

    @set:JvmName("setUnitsNomenclatureStore\$catalog_screens_release")
    internal lateinit var store: UnitsNomenclatureStore

    override val unitsNomenclatureStore: UnitsNomenclatureStore
        get() = store

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireArguments throws if the fragment was not made by newInstance. Injection must
        // finish here, before onCreateView reads the lateinit viewModel.
        CatalogScreenPlugin.singletonComponent.unitsComponentBuilder()
            .fragment(this)
            .initParams(UnitsNomenclatureScreen.initParams(requireArguments()))
            .build()
            .inject(this)
        UnitsNomenclatureScreen.handleBackPress(this) { viewModel }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        UnitsNomenclatureScreen.createDefault(this, inflater, container, viewModel)

    companion object {
        /** Экран единиц по параметрам [initParams]. */
        fun newInstance(initParams: UnitsNomenclatureInitParams) =
            UnitsNomenclatureFragmentDefault().apply { arguments = UnitsNomenclatureScreen.arguments(initParams) }
    }
}
