package ru.gardetra.sbis.business.business_decl.receipt.model

import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData

/**
 * Сотрудник, обслуживший покупку.
 *
 * @param workerImage адрес фото
 * @param fullName имя
 * @param workerPosition должность
 * @param onWorkerClickAction действие по нажатию на сотрудника
 * @param tips чаевые сотруднику, если были
 * @param workerStubData заглушка с инициалами вместо фото
 */
data class WorkerData(
    val workerImage: String = "",
    val fullName: String = "",
    val workerPosition: String = "",
    val onWorkerClickAction: () -> Unit = {},
    val tips: Tips? = null,
    val workerStubData: InitialsStubData? = null
) {
    /** Пустой ли сотрудник: блок не показывается. */
    val isEmpty: Boolean
        get() = fullName.isBlank() && workerPosition.isBlank()

    /**
     * Чаевые.
     *
     * @param percent процент от суммы
     * @param sum сумма
     * @param comment комментарий
     */
    data class Tips(
        val percent: Double = 0.0,
        val sum: Double = 0.0,
        val comment: String = ""
    )

    companion object {
        /** Сотрудника нет. */
        @JvmStatic
        fun empty() = WorkerData()
    }
}
