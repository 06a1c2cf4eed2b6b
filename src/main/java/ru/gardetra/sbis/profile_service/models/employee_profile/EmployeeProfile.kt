package ru.gardetra.sbis.profile_service.models.employee_profile

import java.util.UUID
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.InitialsStubData
import ru.gardetra.sbis.person_decl.profile.model.PersonName

/**
 * Профиль сотрудника.
 */
data class EmployeeProfile(
    val uuid: UUID,
    val name: PersonName,
    val photoUrl: String? = null,
    val gender: Gender = Gender.UNKNOWN,
    val initialsStubData: InitialsStubData? = null,
    val companyOrDepartment: String? = null,
    val position: String? = null
)
