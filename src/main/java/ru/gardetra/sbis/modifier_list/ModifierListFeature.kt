package ru.gardetra.sbis.modifier_list

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams
import ru.gardetra.sbis.common_catalog_items_decl.models.SimpleModifierListParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича списков модификаторов.
 */
interface ModifierListFeature : Feature {

    /** Простой (только для просмотра) список модификаторов [params]. */
    fun getSimpleModifierListFragment(params: SimpleModifierListParams): Fragment

    /** Список модификаторов позиции [params] с выбором количества. */
    fun getModifierListFragment(params: ModifierListParams): Fragment
}
