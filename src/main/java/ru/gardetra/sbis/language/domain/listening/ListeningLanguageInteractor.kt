package ru.gardetra.sbis.language.domain.listening

import javax.inject.Inject
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Следит за сменой пользователя: язык, который выбрал вошедший пользователь, становится
 * общим языком приложения.
 */
class ListeningLanguageInteractor @Inject constructor(
    private val loginInterface: LoginInterface,
    private val repository: ListeningLanguageRepository
) {

    /**
     * Применить язык текущего пользователя.
     *
     * @return true — общий язык сменился
     */
    fun applyCurrentUserLanguage(): Boolean {
        val userUuid = loginInterface.getCurrentUserUuid() ?: return false
        val userTag = repository.getUserLanguageTag(userUuid) ?: return false
        if (userTag == repository.getCommonLanguageTag()) return false
        repository.setCommonLanguageTag(userTag)
        return true
    }
}
