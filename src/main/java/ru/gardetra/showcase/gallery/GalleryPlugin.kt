package ru.gardetra.showcase.gallery

import ru.obnera.domain.gallery.di.CompanyGalleryComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.showcase.gallery.contract.GalleryDependency
import ru.gardetra.showcase.gallery.presentation.view.GalleryFragment

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object GalleryPlugin : BasePlugin<Unit>() {

    /** Галерея компаний из доменного модуля. */
    internal val companyGallery: CompanyGalleryComponent
        get() = requireFeature(CompanyGalleryComponent::class.java)

    /** Слайдер вьювера; null - ни один плагин его не отдаёт, фото не открываются. */
    internal val viewer: GalleryDependency?
        get() = getFeature(GalleryDependency::class.java)

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(GalleryFeature::class.java) { GalleryFeature { GalleryFragment.newInstance(it) } }
    )
    override val dependency: Dependency = Dependency(
        required = setOf(CompanyGalleryComponent::class.java),
        optional = setOf(GalleryDependency::class.java)
    )
    override val customizationOptions: Unit = Unit
}
