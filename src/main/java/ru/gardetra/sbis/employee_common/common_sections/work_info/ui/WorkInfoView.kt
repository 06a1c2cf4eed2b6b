/*
 * A vertical LinearLayout holding four TextViews in fixed order: unavailability status, job title,
 * department and experience. Each render() call fills every text and background and derives each
 * child's visibility from the model. Hidden rows use GONE, so they take no space.
 */
package ru.gardetra.sbis.employee_common.common_sections.work_info.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import java.util.UUID

/**
 * Блок "Трудовая деятельность" карточки сотрудника: статус недоступности, должность, подразделение и стаж.
 */
internal class WorkInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val unavailabilityView = TextView(context)
    val workerTitleView = TextView(context)
    val departmentView = TextView(context)
    val experienceView = TextView(context)

    init {
        orientation = VERTICAL
        listOf(unavailabilityView, workerTitleView, departmentView, experienceView).forEach(::addView)
    }

    /** Показать модель [model]. */
    fun render(model: Model) {
        // If isActiveTitleVisible is false the whole block is GONE, though its children are still
        // filled.
        visibility = visibleIf(model.visibilityModel.isActiveTitleVisible)
        unavailabilityView.text = model.unavailabilityModel.unavailabilityText
        // Applied even when the status row is hidden; a color of 0 gives a transparent background.
        unavailabilityView.setBackgroundColor(model.unavailabilityModel.unavailabilityBackroundColor)
        // The status row depends only on its text being non-null and non-empty.
        unavailabilityView.visibility = visibleIf(!model.unavailabilityModel.unavailabilityText.isNullOrEmpty())
        // The title, department and experience rows need the info context visible and the data
        // unblocked. E.g. isDataBlocked true hides all three rows, while a non-empty status text
        // stays visible.
        val infoVisible = model.visibilityModel.isActiveInfoCtxVisible && !model.unavailabilityModel.isDataBlocked
        workerTitleView.text = model.workInfoModel.workerTitle
        // The job title also needs isNeedShow; unlike the department and experience, its text is
        // not checked for blank.
        workerTitleView.visibility = visibleIf(infoVisible && model.workInfoModel.isNeedShow)
        departmentView.text = model.departmentModel.departmentTitle
        // Department and experience rows show only when their text is non-blank, so "  " hides the
        // row.
        departmentView.visibility = visibleIf(infoVisible && model.departmentModel.departmentTitle.isNotBlank())
        experienceView.text = model.experienceModel.experienceWorkText
        experienceView.visibility = visibleIf(infoVisible && model.experienceModel.experienceWorkText.isNotBlank())
    }

    private fun visibleIf(value: Boolean) = if (value) View.VISIBLE else View.GONE

    /** Модель блока. */
    data class Model(
        val visibilityModel: VisibilityModel,
        val unavailabilityModel: UnavailabilityModel,
        val workInfoModel: WorkInfoModel,
        val departmentModel: DepartmentModel,
        val experienceModel: ExperienceModel
    )

    /**
     * Видимость частей блока.
     *
     * @property isActiveTitleVisible виден ли блок
     * @property isActiveInfoCtxVisible видны ли сведения о работе
     * @property isRecordBookAvailable доступен ли запрос электронной трудовой
     */
    data class VisibilityModel(
        val isActiveTitleVisible: Boolean,
        val isActiveInfoCtxVisible: Boolean,
        val isRecordBookAvailable: Boolean
    )

    /** Статус недоступности сотрудника. */
    data class UnavailabilityModel(
        val unavailabilityText: CharSequence?,
        val unavailabilityBackroundColor: Int,
        val isDataBlocked: Boolean,
        val unavailabilityDocUuid: UUID? = null,
        val unavailabilityDocClassName: String? = null
    )

    /** Должность. */
    data class WorkInfoModel(val isNeedShow: Boolean, val workerTitle: String)

    /** Подразделение. */
    data class DepartmentModel(val departmentTitle: String)

    /** Стаж. */
    data class ExperienceModel(val experienceWorkText: String)
}
