/*
 * Maps a MotivationRecipient to display data: a PersonData with the uuid, the photo URL and an
 * initials stub built from the last and first name, and, for motivation rows, that person plus a
 * joined display name.
 */
package ru.gardetra.sbis.news.util

import android.content.Context
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonData
import ru.gardetra.sbis.socnet.generated.MotivationRecipient

/**
 * Общие преобразования данных ленты новостей.
 */
object NewsUtil {

    /** Фото получателя благодарности [recipient]; без фото — заглушка с инициалами. */
    @JvmStatic
    fun getViewDataForRecipient(context: Context, recipient: MotivationRecipient): PersonData =
        PersonData(
            recipient.uuid,
            recipient.photoUrl,
            InitialsStubData.InitialsHelper.createByNameParts(recipient.lastName, recipient.firstName)
        )

    /**
     * Фото и подпись получателя [recipient]: [isFullName] — «Фамилия Имя Отчество», иначе «Имя Фамилия».
     */
    @JvmStatic
    fun getMotivationPersonData(context: Context, recipient: MotivationRecipient, isFullName: Boolean): MotivationPersonData {
        // The full form puts the last name first; the short form puts the first name first and
        // leaves out the patronymic.
        val parts = if (isFullName) {
            listOf(recipient.lastName, recipient.firstName, recipient.patronymic)
        } else {
            listOf(recipient.firstName, recipient.lastName)
        }
        // Null or blank parts are dropped and the rest are joined with single spaces, so lastName
        // "L", firstName " F " and a null patronymic give "L F".
        val name = parts.mapNotNull { it?.trim()?.takeIf(String::isNotEmpty) }.joinToString(" ")
        return MotivationPersonData(getViewDataForRecipient(context, recipient), name)
    }
}
