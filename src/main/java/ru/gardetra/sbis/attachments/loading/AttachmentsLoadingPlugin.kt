/*
 * Registers the attachments loading module as a plugin and exposes AttachmentsLoadingManager as
 * its one feature. initialize builds the module's Dagger component from the application context
 * and an external storage object. The feature is resolved through getComponent, so initialize must
 * run before the feature is used; otherwise getComponent throws IllegalStateException.
 */
package ru.gardetra.sbis.attachments.loading

import android.content.Context
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.di.AttachmentsLoadingDIComponent
import ru.gardetra.sbis.attachments.loading.di.DaggerAttachmentsLoadingDIComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storage.external.SbisExternalStorage

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object AttachmentsLoadingPlugin : BasePlugin<Unit>() {

    /**
     * Null until initialize runs. Calling initialize again replaces it with a new graph.
     */
    private var component: AttachmentsLoadingDIComponent? = null

    /**
     * The lambda delays the component lookup until the feature is asked for, so declaring it
     * before initialize is fine.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(FeatureWrapper(AttachmentsLoadingManager::class.java) { getComponent().getLoadingManager() })
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    /** Строит DI-граф модуля. */
    override fun initialize() {
        component = DaggerAttachmentsLoadingDIComponent.builder()
            .commonSingletonComponent(object : CommonSingletonComponent {
                override fun getContext(): Context = application
            })
            .attachmentsLoadingDependencies(object : AttachmentsLoadingDependencies {
                // Each call of this method builds a new SbisExternalStorage over the application.
                override fun getExternalStorage() = SbisExternalStorage(application)
            })
            .build()
    }

    /** DI-компонент модуля; доступен после [initialize]. */
    fun getComponent(): AttachmentsLoadingDIComponent =
        checkNotNull(component) { "AttachmentsLoadingPlugin is not initialized" }
}
