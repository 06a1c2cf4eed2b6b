package ru.gardetra.sbis.login.common.utils.safety

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant

/**
 * Выполняет команды навигации над фрагментом только когда он активен: команда, пришедшая в фоне,
 * ждёт возобновления экрана.
 */
class FragmentCommandRunner<F : Fragment>(fragment: F) {

    private val attendant = LifecycleAttendant(fragment)

    /** Выполнить [command] над активным фрагментом. */
    fun run(command: F.() -> Unit) = attendant.doOnResumed { it.command() }
}
