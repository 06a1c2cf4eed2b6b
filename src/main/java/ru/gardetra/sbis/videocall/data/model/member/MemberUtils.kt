package ru.gardetra.sbis.videocall.data.model.member

import org.json.JSONObject

import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.person_decl.profile.model.InitialsStubData
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.utils.extentions.optStringNonNULL

/**
 * Вспомогательные методы для создания и обновления участника звонка.
 */
object MemberUtils {

    /**
     * The literal string "null" is compared as a photo id in any case, and such an id means there
     * is no photo.
     */
    private const val nullPhotoId = "null"
    private const val defaultPhotoId = "default_face.png"

    /**
     * Преобразовать данные об исходящем звонке в звонок на компанию.
     *
     * @return компанию - участника звонка.
     */
    fun CallType.OutgoingSIP.asCompany(): Member =
        Member(
            uuid = toInvite,
            name = calledName,
            photoUrl = calledPhotoUrl
        ).apply {
            isCompany = true
            sipPhoneNumber = this@asCompany.sipPhoneNumber
        }

    /**
     * Создать участника звонка, у которого вместо имени указан SIP номер.
     *
     * @return придуманного участника звонка.
     */
    fun CallType.OutgoingSIP.createFakeUser(): Member =
        Member(uuid = toInvite, name = sipPhoneNumber).apply {
            // Because the name equals the SIP number, isUnknownUser is true for this member.
            sipPhoneNumber = this@createFakeUser.sipPhoneNumber
        }

    /**
     * Создание [Member] на основании имени, фамилии и идентификатора.
     *
     * @param uuid      идентификатор участника.
     * @param firstName имя участника.
     * @param lastName  фамилия участника.
     */
    fun fromData(uuid: String, firstName: String, lastName: String): Member {
        // The display name is "first last", but the initials take the last name first.
        return Member(uuid, "$firstName $lastName", firstName, lastName).apply {
            initialsStubData = InitialsStubData.InitialsHelper.createByNameParts(lastName, firstName)
        }
    }

    /**
     * Создание [Member] из [JSONObject].
     *
     * @param uuid идентификатор участника.
     * @param data набор данных в json.
     */
    fun fromJson(uuid: String, data: JSONObject): Member = data.parse(uuid)

    /**
     * Создание [Member] на основании [EmployeeProfile].
     * При этом [Member.status] остается [Member.Status.UNDEFINED].
     *
     * @param profile профиль сотрудника.
     */
    fun fromProfile(profile: EmployeeProfile) =
        Member(profile.uuid.toString(),
            "${profile.name.firstName} ${profile.name.lastName}",
            profile.name.firstName,
            profile.name.lastName,
            profile.photoUrl,
            profile.gender,
            profile.initialsStubData).apply {
            department = profile.companyOrDepartment
            position = profile.position
        }

    /**
     * Обновить целевой [Member] на основании [data].
     *
     * @param data набор данных в json.
     */
    fun Member.updateFields(data: JSONObject) {
        // These three fields are always overwritten. A missing boolean key resets its field to
        // false. isGuest goes through the setter and may set the default guest name.
        bidden = data.optStringNonNULL("bidden")
        isMobile = data.optBoolean("isMobile", false)
        isGuest = data.optBoolean("isGuest", false)

        // The connection id changes only when a non-empty one is sent. An update without it keeps
        // the current id.
        if (data.optStringNonNULL("connectionId") != "")
            connectionId = data.optStringNonNULL("connectionId")

        // The status changes only when the key is present. A present but unrecognised value resets
        // it to UNDEFINED.
        if (data.has("status")) {
            data.optStringNonNULL("status").let { statusStr ->
                status = Member.Status.fromString(statusStr)
            }
        }
    }

    private fun preparePhotoUrl(loadPhotoUrl: String?, photoId: String?): String {
        // Returns an empty string rather than null when the photo id is blank, "null", the default
        // face image, or when the url is blank. Only a real photo id and url are formatted.
        return if (photoId.isNullOrBlank() || photoId.equals(nullPhotoId, true) || photoId.equals(defaultPhotoId, true) || loadPhotoUrl.isNullOrBlank()) {
            ""
        } else {
            UrlUtils.formatUrl(loadPhotoUrl)
        }
    }

    /**
     * Парсинг json object в mеmber.
     */
    fun JSONObject.parse(uuid: String): Member {
        val loadPhotoUrl = optStringNonNULL("photoUrl")
        val photoId = optStringNonNULL("photoId")

        return Member(
            uuid = uuid,
            name = optStringNonNULL("name"),
            firstName = optStringNonNULL("firstName"),
            lastName = optStringNonNULL("lastName"),
            photoUrl = preparePhotoUrl(loadPhotoUrl, photoId)
        ).apply {
            // Without this key the SIP number stays at its default empty string.
            if (has("phoneNumber"))
                sipPhoneNumber = optStringNonNULL("phoneNumber")

            department = optStringNonNULL("department")
            // The JSON key "post" fills position. The key "biddenId" below differs from the
            // "bidden" key used in updateFields.
            position = optStringNonNULL("post")

            // This runs after the constructor has set the name, so an empty "name" becomes the
            // guest default name when isGuest is true.
            isGuest = optBoolean("isGuest", false)
            guestPersonId = optStringNonNULL("guestPersonId")

            bidden = optStringNonNULL("biddenId")

            status = Member.Status.fromString(optStringNonNULL("status"))

            // This must run after isGuest so that initials are built from the final name,
            // including the guest default name.
            initialsStubData = InitialsStubData.InitialsHelper.createByFullName(name)
        }
    }
}
