package ru.gardetra.sbis.language.presentation

import ru.gardetra.sbis.language.domain.change.LanguageInteractor
import ru.gardetra.sbis.toolbox_decl.language.Language

/**
 * Презентер экрана выбора языка.
 *
 * @param demoApplication приложение, для которого показываются языки
 * @param withEnabled показывать выбранный язык недоступным для повторного выбора
 */
class ChangeLanguagePresenter(
    private val demoApplication: String,
    private val interactor: LanguageInteractor,
    private val withEnabled: Boolean
) {

    /** Языки для списка. */
    suspend fun loadLanguages(): List<Language> =
        interactor.getLanguages(demoApplication).map { language ->
            if (withEnabled && language.isSelected) language.copy(isEnabled = false) else language
        }

    /**
     * Пользователь выбрал язык.
     *
     * @return true — язык сменился и экран нужно пересоздать
     */
    fun onLanguageSelected(language: Language): Boolean =
        language.isEnabled && interactor.changeLanguage(language.tag)
}
