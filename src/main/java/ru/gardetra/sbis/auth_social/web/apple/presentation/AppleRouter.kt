package ru.gardetra.sbis.auth_social.web.apple.presentation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Навигация экрана входа через Apple: результат отдаётся родителю экрана.
 */
class AppleRouter @Inject constructor(
    private val runner: AuthCommandRunner<Fragment>
) {

    /** Вход завершён: отдать данные входа и закрыть экран. */
    fun finish(data: SocialAuthData) = runner.run {
        parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(KEY_DATA to data))
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        /** Ключ результата входа через Apple. */
        const val RESULT_KEY = "APPLE_AUTH_RESULT"

        /** Данные входа ([SocialAuthData]). */
        const val KEY_DATA = "APPLE_AUTH_DATA"
    }
}
