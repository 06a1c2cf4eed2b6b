package ru.gardetra.sbis.verification_decl.lockscreen

import java.util.UUID

/**
 * Публичный интерфейс помощника локализации приложения
 */
interface LocalizationHelper {
	/**
	 * Метод однократной загрузки текущей локализации пользователя и обновления локали приложения.
	 * Если передан параметр userUuid, обновление текущей персональной локали тоже будет произведено
	 * @param userUuid идентификатор авторизованного пользователя, которому принадлежат локализованные значения, по умолчанию равен null
	 * @param callback callback, вызываемый после попытки скачивания локали
	 */
	fun syncLocale(userUuid: UUID? = null, callback: () -> Unit = {}) {}
}
