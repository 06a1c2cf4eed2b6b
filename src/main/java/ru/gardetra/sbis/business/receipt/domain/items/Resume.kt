package ru.gardetra.sbis.business.receipt.domain.items

import androidx.annotation.StringRes
import java.util.Date
import ru.gardetra.sbis.business.receipt.R
import ru.gardetra.sbis.business.receipt.utils.formatTime
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.video_monitoring_decl.model.CameraInfo

/**
 * Конфигурация данных чека
 * @param documentName документ чека
 * @param shiftNumber номер смены
 * @param tableNumber номер стола
 * @param date дата мероприятия
 * @param companyName название компании
 * @param saleCompanyId идентификатор компании продажи
 * @param cameraInfo информация о камерах
 */
data class Resume(
    private val documentName: String = "",
    private val shiftNumber: String = "",
    private val tableNumber: String = "",
    val date: Date = Date(),
    val companyName: String = "",
    val saleCompanyId: Int = 0,
    val cameraInfo: List<CameraInfo> = emptyList()
) {
    @get:StringRes
    val titleRes: Int
        get() = R.string.receipt_title

    @get:StringRes
    val tabletTitleRes: Int
        get() = R.string.receipt_title_tablet

    /**
     * Must use the same isNotBlank check as subtitleArguments, so the large template always gets
     * three arguments and the plain one two. A whitespace-only table number counts as no table.
     */
    @get:StringRes
    val subtitleRes: Int
        get() = if (tableNumber.isNotBlank()) R.string.receipt_subtitle_large else R.string.receipt_subtitle

    /**
     * Formatted once when the object is built, not on each getter call. These fields sit outside
     * the constructor, so equals and hashCode ignore them, and copy() re-derives them from the new
     * date.
     */
    private val dateString = date.formatDateShort()

    private val dateStringV2 =
        DateFormatUtils.format(date, DateFormatTemplate.DATE_WITHOUT_YEAR_WITH_WEEK_SPLIT_BY_COMMA)
    private val timeString = date.formatTime()

    /**
     * Аргументы для шаблона тайтла
     */
    val titleArguments: Array<String>
        get() = arrayOf(documentName, dateString)

    /**
     * Аргументы для шаблона тайтла, дата без года с днём недели
     */
    val titleArgumentsV2: Array<String>
        get() = arrayOf(documentName, dateStringV2)

    /**
     * Аргументы для шаблона тайтла для планшетной версии
     */
    val tabletTitleArgumentsV2: Array<String>
        get() = arrayOf(documentName, dateString, timeString)

    /**
     * Аргументы для шаблона сабтайтла
     */
    val subtitleArguments: Array<String>
        get() {
            // Arguments are passed in the order time, shift, then table.
            return if (tableNumber.isNotBlank()) {
                arrayOf(
                    timeString,
                    shiftNumber,
                    tableNumber
                )
            } else {
                arrayOf(
                    timeString,
                    shiftNumber
                )
            }
        }
}
