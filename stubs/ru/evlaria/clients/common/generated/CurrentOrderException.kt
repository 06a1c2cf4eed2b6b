// Stand-in for the platform controller library's current order exception (native, outside this project).
package ru.evlaria.clients.common.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Ошибка текущего заказа.
 */
class CurrentOrderException(errorCode: Int, errorMessage: String, errorUserMessage: String) :
    SbisException(errorCode, errorMessage, errorUserMessage)
