package ru.gardetra.sbis.consultations.generated

import java.util.ArrayList

/**
 * Список операторов для передачи консультации (нативная библиотека платформы).
 */
abstract class OperatorCollectionProvider {

    abstract fun list(filter: OperatorFilter): ArrayList<OperatorModel>

    companion object {
        @JvmStatic
        external fun instance(): OperatorCollectionProvider
    }
}
