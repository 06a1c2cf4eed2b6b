/*
 * Registers the catalog screens module with the plugin system: it exposes CatalogScreensFeature,
 * lists LoginInterface and BarcodeFeature as optional dependencies, and builds the module's Dagger
 * graph in initialize. The graph sits in a private nullable field and is read through
 * singletonComponent, which throws IllegalStateException until initialize has assigned it, so
 * nothing may reach the graph before initialize runs. After the graph is built, codes emitted by
 * the barcode feature, when that feature is present, are passed to the graph's BarCodesController.
 */
package ru.gardetra.sbis.catalog_screens

import android.content.Context
import android.view.View
import android.widget.Toast
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.catalog_screens.contract.dependency.CatalogScreenModuleDependencies
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeatureImpl
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object CatalogScreenPlugin : BasePlugin<Unit>() {

    /**
     * Null until initialize assigns it, and never reset in this object.
     */
    private var component: CatalogScreenSingletonComponent? = null

    /** Граф экранов каталога, построенный при старте приложения. */
    internal val singletonComponent: CatalogScreenSingletonComponent
        get() = checkNotNull(component) { "CatalogScreenPlugin is not initialized" }

    /** Сканер штрихкодов приложения, если он есть. */
    val barcodeFeature: BarcodeFeature?
        get() = getFeature(BarcodeFeature::class.java)

    /**
     * The wrapper's lambda yields the CatalogScreensFeatureImpl object itself, so every lookup of
     * the feature gets that one instance.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(FeatureWrapper(CatalogScreensFeature::class.java) { CatalogScreensFeatureImpl })
    /**
     * Both entries are optional, so the plugin can start without them; barcodeFeature is then
     * null, and the barcode subscription in initialize is skipped.
     */
    override val dependency: Dependency =
        Dependency(optional = setOf(LoginInterface::class.java, BarcodeFeature::class.java))
    override val customizationOptions: Unit = Unit

    /**
     * Строит граф экранов каталога.
     */
    override fun initialize() {
        // The local copy is captured by the anonymous CommonSingletonComponent below, so
        // getContext returns this value rather than rereading the plugin property.
        val application = application
        // The component must be assigned before the subscription below, because that line reads
        // singletonComponent, which throws while component is still null.
        component = DaggerCatalogScreenSingletonComponent.factory().create(
            object : CommonSingletonComponent {
                override fun getContext(): Context = application
            },
            Dependencies(application),
            application
        )
        // Коды аппаратного сканера из окон ввода кодов попадают в поток отсканированных кодов экранов.
        barcodeFeature?.observeScannedBarcodes()?.subscribe(singletonComponent.barCodesController()::onCodeScanned)
    }

    /** Зависимости экранов каталога от приложения. */
    private class Dependencies(private val context: Context) : CatalogScreenModuleDependencies {

        /**
         * Looked up with requireFeature on each read, not at construction, even though the plugin
         * declares login as optional.
         */
        override val loginInterface: LoginInterface
            get() = requireFeature(LoginInterface::class.java)

        /**
         * The lambda always returns null, so screens built from this graph get no current
         * warehouse.
         */
        override val currentWarehouseProvider = CurrentWarehouseProvider { null }

        /**
         * Delegates to the plugin's getter and so is null whenever the app has no barcode feature.
         */
        override val barcodeFeature: BarcodeFeature?
            get() = CatalogScreenPlugin.barcodeFeature

        /**
         * Each call builds a new TooltipInterface; it shows the text as a short Toast and does not
         * use the anchor view.
         */
        override fun tooltipInterface() = object : TooltipInterface {
            override fun showTooltip(anchor: View, text: CharSequence) =
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }
}
