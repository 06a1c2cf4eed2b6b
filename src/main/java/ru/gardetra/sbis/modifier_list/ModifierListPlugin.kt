/*
 * Registers the module as a plugin whose only exported feature is ModifierListFeature. The feature
 * object is built by the lambda given to the wrapper, and each of its methods returns a new
 * fragment made from the params passed in.
 */
package ru.gardetra.sbis.modifier_list

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams
import ru.gardetra.sbis.common_catalog_items_decl.models.SimpleModifierListParams
import ru.gardetra.sbis.modifier_list.presentation.ModifierListFragment
import ru.gardetra.sbis.modifier_list.simple.SimpleModifierListFragment
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object ModifierListPlugin : BasePlugin<Unit>() {

    /**
     * The set holds one wrapper, keyed by the feature interface class, so this anonymous object is
     * the module's single implementation of it.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(FeatureWrapper(ModifierListFeature::class.java) {
            object : ModifierListFeature {
                override fun getSimpleModifierListFragment(params: SimpleModifierListParams): Fragment =
                    SimpleModifierListFragment.newInstance(params)

                override fun getModifierListFragment(params: ModifierListParams): Fragment =
                    ModifierListFragment.newInstance(params)
            }
        })
    /**
     * The module declares no dependencies and no customization, hence the empty dependency and
     * Unit options.
     */
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit
}
