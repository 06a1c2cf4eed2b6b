package ru.gardetra.showcase.gallery

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.showcase.gallery.presentation.view.GalleryFragment

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object GalleryPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(GalleryFeature::class.java) { GalleryFeature { GalleryFragment.newInstance(it) } }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit
}
