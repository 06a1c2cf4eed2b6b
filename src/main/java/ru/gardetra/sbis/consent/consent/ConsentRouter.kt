package ru.gardetra.sbis.consent.consent

import androidx.core.os.bundleOf
import ru.gardetra.sbis.login.common.utils.ConsentConfig

/**
 * Навигация экрана согласия: результат уходит в родительский FragmentManager, экран закрывается.
 */
class ConsentRouter(
    private val fragment: ConsentFragment,
    private val config: ConsentConfig
) {

    /** Закрыть экран с ответом пользователя; без обязательного согласия ответ всегда "принято". */
    fun close(accepted: Boolean) {
        if (!fragment.isAdded) return
        val manager = fragment.parentFragmentManager
        manager.setFragmentResult(RESULT_KEY, bundleOf(KEY_ACCEPTED to (accepted || !config.isConsentRequired)))
        manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    companion object {
        /** Ключ результата экрана согласия. */
        const val RESULT_KEY = "CONSENT_RESULT_KEY"

        /** Принято ли согласие (Boolean). */
        const val KEY_ACCEPTED = "CONSENT_ACCEPTED"
    }
}
