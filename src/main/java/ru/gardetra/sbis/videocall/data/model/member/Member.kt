package ru.gardetra.sbis.videocall.data.model.member

import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.InitialsStubData
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus

/**
 * Участник звонка (или конференции).
 *
 * @property uuid      идентификатор.
 * @property name      полное имя участника.
 * @property firstName имя.
 * @property lastName  фамилия.
 * @property photoUrl  ссылка на фото для аватара.
 *
 * @property videoTrackId       идентификатор видеотрека.
 * @property isHold             удерживается ли участник на линии.
 * @property  isGuest            является ли пользователь типом гость или нет.
 * @property  guestPersonId      личный идентификатор гостя.
 * @property  bidden             идентификатор вызываемого.
 * @property  mobilePhoneNumbers список мобильных телефонных номеров.
 * @property  sipPhoneNumber     SIP номер телефона.
 * @property  department         отдел участника.
 * @property  position           позиция участника.
 * @property  isCompany          является ли звонок на компанию или нет.
 * @property  initialsStubData   данные для отображения заглушки на аватаре участника.
 * @property  status             статус участника, может быть - undefined, invited, joined, hold.
 * @property  activityStatus     статус активности - он-лайн, офф-лайн.
 */
class Member(
    override val uuid: String,
    override var name: String,
    override val firstName: String? = null,
    override val lastName: String? = null,
    override val photoUrl: String? = null,
    override val gender: Gender = Gender.UNKNOWN,
    override var initialsStubData: InitialsStubData? = null,
) : MemberInfo {

    override var isRemoteVideoEnabled: Boolean = false

    override var isRemoteAudioEnabled: Boolean = false

    override var isDesktopEnabled: Boolean = false

    override var videoTrackId: String? = null

    override var isConnected: Boolean = false

    var wainingForInvite: Boolean = false

    override var mobilePhoneNumbers: List<String> = listOf()

    override var sipPhoneNumber: String? = ""

    override var department: String? = ""

    override var position: String? = ""

    override var isCompany: Boolean = false

    override var status: Status = Status.UNDEFINED

    override var activityStatus: ProfileActivityStatus? = null

    /**
     * Setting true fills an empty name with IS_GUEST_DEFAULT_NAME. Only an empty name is replaced,
     * not a blank one, and setting false never restores the previous name.
     */
    var isGuest: Boolean = false
        set(value) {
            field = value
            if (value && name.isEmpty()) {
                name = IS_GUEST_DEFAULT_NAME
            }
        }

    var bidden: String? = ""

    var connectionId: String? = ""
        internal set

    var guestPersonId: String? = ""

    /** Участник подключен с мобильного устройства. */
    var isMobile: Boolean = false

    /** Показано что member удерживают на линии. */
    override var isHold: Boolean = false
        get() = field || status == Status.HOLDED

    /** Идентификатор видеотрека или десктопного потока. */
    val actualVideoOrDesktopTrackId: String? get() = videoTrackId

    /**
     * Used when name is blank, joining first and last name with a space.
     */
    override val displayName: String get() = if (name.isBlank()) "$firstName $lastName" else name

    /**
     * Gives "lastName firstName", e.g. "Petrov Ivan" for firstName "Ivan" and lastName "Petrov".
     * If either part is blank, it returns name.
     */
    override val nameForReport: String get() {
        return if (firstName.isNullOrBlank() || lastName.isNullOrBlank()) name else "$lastName ${firstName}"
    }

    /** Предназначен только для определения наличия видеопотока. */
    fun haveRemoteVideoOrDesktop(): Boolean =
        isRemoteVideoEnabled.or(isDesktopEnabled) && videoTrackId.isNullOrBlank().not()

    /** Проверка, является ли участник присоединившимся. */
    override val isJoined: Boolean
        get() = status == Status.JOINED

    /** Является ли участник неизвестным контактом. */
    override val isUnknownUser: Boolean
        get() = name.isBlank() || (sipPhoneNumber.isNullOrBlank().not() && name.equals(sipPhoneNumber, ignoreCase = true))

    /**
     * Перенос данных соединения и статуса из другого участника.
     * isConnected остается неизменным.
     *
     * @param otherMember участник, с которым происходит объединение.
     */
    fun combine(otherMember: Member) {
        // isConnected is left as it is. isGuest goes through its setter, so an empty name may
        // become the guest default name.
        connectionId = otherMember.connectionId
        status = otherMember.status
        bidden = otherMember.bidden
        isMobile = otherMember.isMobile
        isGuest = otherMember.isGuest
        guestPersonId = otherMember.guestPersonId
    }

    fun setIsConnected(isConnected: Boolean) {
        this.isConnected = isConnected
        if (isConnected) {
            // Only the stored flag is cleared. isHold still reads true while status is HOLDED.
            isHold = false
        }
    }

    /**
     * The status is assigned first so that isJoined reflects the new value. After a JOINED update
     * both parts of isHold are false.
     */
    fun updateStatus(memberStatus: Status) {
        status = memberStatus
        if (isJoined) {
            isHold = false
        }
    }

    /** Варианты статусов. */
    enum class Status(val statusValue: String) {
        UNDEFINED(""),
        INVITED("invited"),
        JOINED("joined"),
        HOLDED("hold");

        companion object {
            /**
             * Matching ignores case, e.g. "Joined" gives JOINED. Empty or unknown strings give
             * UNDEFINED, which is never matched directly.
             */
            fun fromString(value: String) =
                when {
                    value.equals(INVITED.statusValue, true) -> INVITED
                    value.equals(JOINED.statusValue, true) -> JOINED
                    value.equals(HOLDED.statusValue, true) -> HOLDED
                    else -> UNDEFINED
                }
        }
    }

    companion object {
        const val IS_GUEST_DEFAULT_NAME = "Неизвестный пользователь"
    }
}
