/*
 * Plugin entry for recipient selection: it exposes the result manager, the result delegate and a
 * selection fragment factory as features, all backed by one singleton DI component. initialize
 * builds that component from the recipient controller provider and the plugin's application
 * context. The features and getSingletonComponent look the component up when called, so using them
 * before initialize throws IllegalStateException. The manager and the delegate both come from this
 * same component, so the screen writes results through one and the caller reads them through the
 * other.
 */
package ru.gardetra.sbis.design.recipient_selection

import android.content.Context
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultDelegate
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design.recipient_selection.contract.RecipientSelectionDependency
import ru.gardetra.sbis.design.recipient_selection.contract.RecipientSelectionFeature
import ru.gardetra.sbis.design.recipient_selection.domain.RecipientSelectionContentDependenciesProvider
import ru.gardetra.sbis.design.recipient_selection.ui.di.singleton.DaggerRecipientSelectionSingletonComponent
import ru.gardetra.sbis.design.recipient_selection.ui.di.singleton.RecipientSelectionSingletonComponent
import ru.gardetra.sbis.design_selection.ui.main.SelectionFragment
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.recipients.generated.RecipientControllerProvider

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object RecipientSelectionPlugin : BasePlugin<Unit>() {

    /**
     * Stays null until initialize and is assigned nowhere else.
     */
    private var component: RecipientSelectionSingletonComponent? = null

    /**
     * The lambdas call getSingletonComponent only when invoked, so building this set does not need
     * the component yet.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(RecipientSelectionResultManager::class.java) { getSingletonComponent().getRecipientSelectionManager() },
            FeatureWrapper(RecipientSelectionResultDelegate::class.java) { getSingletonComponent().getRecipientSelectionResultDelegate() },
            FeatureWrapper(RecipientSelectionFeature::class.java) {
                // Each call creates a new fragment with its own
                // RecipientSelectionContentDependenciesProvider, so every opened screen gets a
                // separate adapter.
                RecipientSelectionFeature { config ->
                    SelectionFragment.newInstance(config).apply { dependenciesProvider = RecipientSelectionContentDependenciesProvider() }
                }
            }
        )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    /** Строит DI-граф модуля. */
    override fun initialize() {
        // Calling initialize again replaces the component, so later lookups get a new manager and
        // delegate.
        component = DaggerRecipientSelectionSingletonComponent.factory().create(
            object : RecipientSelectionDependency {
                // The provider is fetched from RecipientControllerProvider.instance() each time
                // the component asks for it.
                override fun getRecipientControllerProvider() = RecipientControllerProvider.instance()
            },
            object : CommonSingletonComponent {
                // Gives the component the plugin's application as its Context.
                override fun getContext(): Context = application
            }
        )
    }

    /** Синглтон-компонент модуля; доступен после [initialize]. */
    fun getSingletonComponent(): RecipientSelectionSingletonComponent =
        checkNotNull(component) { "RecipientSelectionPlugin is not initialized" }
}
