package ru.gardetra.sbis.edo.additional_fields.di

import dagger.Component
import ru.gardetra.sbis.edo.additional_fields.AdditionalFieldsSupportFragment
import ru.gardetra.sbis.edo.additional_fields.mode.ModeHandler

/**
 * DI-компонент фабрик модуля дополнительных полей.
 */
@Component
internal interface AdditionalFieldsFactoryDIComponent {

    /** Внедрить зависимости во вспомогательный фрагмент. */
    fun injectMembers(fragment: AdditionalFieldsSupportFragment)

    /** Фабрика обработчиков режима. */
    fun modeHandlerFactory(): ModeHandler.Factory
}
