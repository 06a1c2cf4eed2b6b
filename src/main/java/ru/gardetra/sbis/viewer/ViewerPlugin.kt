/*
 * Registers the viewer module with the plugin system and publishes two features that open the
 * viewer slider; it uses Dependency.EMPTY and takes no customization options.
 */
package ru.gardetra.sbis.viewer

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderFeature
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity
import ru.gardetra.showcase.gallery.contract.GalleryDependency

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля - вход в слайдер вьювера,
 * в том числе для галереи компании.
 */
object ViewerPlugin : BasePlugin<Unit>() {

    /**
     * Both features wrap the same ViewerSliderActivity::createIntent reference, so opening a
     * slider from the gallery or through ViewerSliderFeature goes through one intent builder.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ViewerSliderFeature::class.java) { ViewerSliderFeature(ViewerSliderActivity::createIntent) },
        FeatureWrapper(GalleryDependency::class.java) { GalleryDependency(ViewerSliderActivity::createIntent) }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit
}
