/*
 * Registers the barcode module with the plugin system. It exposes BarcodeFeature as its only API
 * and declares no dependencies and no customization options.
 */
package ru.gardetra.sbis.barcodereader

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object BarcodeReaderPlugin : BasePlugin<Unit>() {

    /**
     * Each run of the lambda creates a separate BarcodeFeatureImpl with its own stream of scanned
     * codes.
     */
    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(FeatureWrapper(BarcodeFeature::class.java) { BarcodeFeatureImpl() })
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit
}
