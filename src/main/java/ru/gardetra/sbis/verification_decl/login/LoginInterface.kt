package ru.gardetra.sbis.verification_decl.login

import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Состояние входа пользователя.
 */
interface LoginInterface : Feature {

    /** Идентификатор вошедшего пользователя; null — никто не вошёл. */
    fun getCurrentUserUuid(): UUID?

    /**
     * Поставщик [LoginInterface].
     */
    interface Provider : Feature {
        fun getLoginInterface(): LoginInterface
    }
}
