/*
 * Holds the saved state of the work-activity section and turns it into the display model for
 * WorkInfoView. mapToModel builds five sub-models from the fields and returns them as one
 * WorkInfoView.Model. The unavailability model is built first because the visibility rule reads
 * its text. A Context is needed for the unaccented background color and for the fallback position
 * string.
 */
package ru.gardetra.sbis.employee_common.common_sections.work_info.store

import android.content.Context
import android.os.Parcelable
import android.text.SpannableString

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.employee_common.R
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Состояние компонента "Трудовая деятельность".
 *
 * @property isRecordBookAvailable Признак доступности запроса на оформление электронной трудовой.
 * @property isWorkPositionVisible Признак видимоти блока с должностью.
 * @property unavailabilityState Состояние недоступности редактирования данных.
 * @property workPosition Текст должности.
 * @property gender Пол.
 * @property department Текст подразделения.
 * @property experience Состояние опыта работы.
 * @property isUserBlocked Признак недоступности данных в карточке из-за блокировки.
 */
@Parcelize
internal data class WorkInfoState(
    val isRecordBookAvailable: Boolean = false,
    val isWorkPositionVisible: Boolean = false,
    val unavailabilityState: UnavailabilityState = UnavailabilityState(),
    val workPosition: String = "",
    val gender: Gender = Gender.UNKNOWN,
    val department: String = "",
    val experience: PersonExperienceState = PersonExperienceState(),
    val isUserBlocked: Boolean = false
) : Parcelable {

    /**
     * Преобразует [WorkInfoState] в [WorkInfoView.Model] для отображения.
     */
    fun mapToModel(context: Context): WorkInfoView.Model {
        // A non-blank dismissal text takes priority over unavailabilityState. In that case no
        // document uuid or class name is passed, and the background comes from the unaccented
        // style color.
        val unavailabilityModel = if (experience.dismissalField.isNotBlank()) {
            WorkInfoView.UnavailabilityModel(
                unavailabilityText = SpannableString(experience.dismissalField),
                unavailabilityBackroundColor = StyleColor.UNACCENTED.getActiveBackgroundColor(context),
                isDataBlocked = isUserBlocked
            )
        } else {
            // Otherwise the text, color and document reference all come from unavailabilityState,
            // and the text may be null or empty.
            WorkInfoView.UnavailabilityModel(
                unavailabilityText = unavailabilityState.unavailabilityStatusText,
                unavailabilityBackroundColor = unavailabilityState.unavailabilityBackgroundColor,
                isDataBlocked = isUserBlocked,
                unavailabilityDocUuid = unavailabilityState.docUuid,
                unavailabilityDocClassName = unavailabilityState.docType
            )
        }
        // True if any of the four text fields has non-whitespace content. For example, if every
        // field is empty except a department of "Sales", the result is true.
        val hasWorkInfo = experience.experienceField.isNotBlank()
                || experience.dismissalField.isNotBlank()
                || workPosition.isNotBlank()
                || department.isNotBlank()
        // The title shows when the user is blocked, when there is unavailability text, or when
        // there is any work info. A blocked user with all fields empty gets the title but not the
        // info block.
        val visibilityModel = WorkInfoView.VisibilityModel(
            isActiveTitleVisible = (isUserBlocked || !unavailabilityModel.unavailabilityText.isNullOrEmpty()) || hasWorkInfo,
            isActiveInfoCtxVisible = hasWorkInfo,
            isRecordBookAvailable = isRecordBookAvailable
        )
        val workInfoModel = WorkInfoView.WorkInfoModel(
            isNeedShow = isWorkPositionVisible,
            workerTitle = workPosition.ifBlank {
                // A blank position is replaced by a string resource rather than shown empty.
                context.resources.getString(R.string.employee_common_profile_tab_empl_recordbook)
            }
        )
        val departmentModel = WorkInfoView.DepartmentModel(
            departmentTitle = department
        )
        val experienceModel = WorkInfoView.ExperienceModel(
            experienceWorkText = experience.experienceField
        )
        // The arguments are positional, so their order follows the Model constructor's parameters.
        return WorkInfoView.Model(
            visibilityModel, unavailabilityModel, workInfoModel, departmentModel, experienceModel
        )
    }

}
