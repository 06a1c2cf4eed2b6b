/*
 * Declares a call member's identity, contact, profile and media state as read-only properties.
 * Code outside the model can read a member through it but cannot change it. Each implementer
 * decides how the values are produced.
 */
package ru.gardetra.sbis.videocall.data.model.member

import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.InitialsStubData
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus

/**
 * Сведения об участнике звонка, доступные вне модели.
 */
interface MemberInfo {
    val uuid: String
    val name: String
    val firstName: String?
    val lastName: String?
    val photoUrl: String?
    val gender: Gender
    val initialsStubData: InitialsStubData?
    val isRemoteVideoEnabled: Boolean
    val isRemoteAudioEnabled: Boolean
    val isDesktopEnabled: Boolean
    val videoTrackId: String?
    val isConnected: Boolean
    /**
     * Empty when the member has no mobile numbers; several are possible.
     */
    val mobilePhoneNumbers: List<String>
    val sipPhoneNumber: String?
    val department: String?
    val position: String?
    val isCompany: Boolean
    val status: Member.Status
    val activityStatus: ProfileActivityStatus?
    val isHold: Boolean
    val displayName: String
    val nameForReport: String
    val isJoined: Boolean
    val isUnknownUser: Boolean
}
