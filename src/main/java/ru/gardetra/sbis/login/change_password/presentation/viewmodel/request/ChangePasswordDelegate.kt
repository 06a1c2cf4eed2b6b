package ru.gardetra.sbis.login.change_password.presentation.viewmodel.request

/**
 * Выполняет смену пароля (запрос к сервису).
 */
fun interface ChangePasswordDelegate {

    /**
     * Сменить пароль пользователя; ошибка сервиса приходит исключением.
     *
     * @param userId идентификатор пользователя
     * @param oldPassword текущий пароль (пустой, если не требуется)
     * @param newPassword новый пароль
     */
    fun changePassword(userId: Int, oldPassword: String, newPassword: String)
}
