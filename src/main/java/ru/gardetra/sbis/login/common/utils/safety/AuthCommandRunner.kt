package ru.gardetra.sbis.login.common.utils.safety

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant

/**
 * Выполняет команды экранов входа над текущим активным фрагментом из [attendant].
 */
class AuthCommandRunner<F : Fragment>(private val attendant: LifecycleAttendant<F>) {

    /** Выполнить [command] над активным фрагментом. */
    fun run(command: F.() -> Unit) = attendant.doOnResumed { it.command() }
}
