package ru.gardetra.sbis.settings_screen_common.content.common

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Действие пункта настроек: открыть фрагмент, созданный [fragmentFactory].
 *
 * @property fragmentFactory создаёт фрагмент по контексту и признаку включённого ночного режима
 */
class ShowUniversalFragment(
    val fragmentFactory: (context: Context, isNightModeEnabled: Boolean) -> Fragment
) {

    /** Создать фрагмент для [context]. */
    fun createFragment(context: Context, isNightModeEnabled: Boolean): Fragment =
        fragmentFactory(context, isNightModeEnabled)
}
