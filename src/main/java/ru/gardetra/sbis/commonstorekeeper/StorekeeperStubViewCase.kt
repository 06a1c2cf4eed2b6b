/*
 * Turns a screen's empty state into content for the stub view, and each state can be customized
 * with a StorekeeperOverrideStubCaseData. toStorekeeperStubCase picks a StubViewCase for each
 * state and calls mix, which merges the override with that case's defaults through orDefault.
 */
package ru.gardetra.sbis.commonstorekeeper

import androidx.annotation.StringRes
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.storekeepercommon.R

/**
 * Zero marks a resource id as not overridden; Android never assigns 0 as a valid resource id.
 */
private const val NOT_OVERRIDE: Int = 0

/**
 * Микс стабки и кастомных данных для заглушка складского учета.
 * @param data кастомные данные
 * @param customMsg кастомное сообщение из контекста, если сообщение в data не указано
 */
private fun StubViewCase.mix(
    data: StorekeeperOverrideStubCaseData,
    @StringRes customMsg: Int? = null,
    details: String? = null
): StubViewContent {
    // An icon override gives a resource-image stub with that icon; otherwise the override's image
    // type or the case's is used. In both branches a non-null details string replaces the details,
    // and missing actions become an empty map.
    return if (data.iconRes == NOT_OVERRIDE) {
        ImageStubContent(
            imageType = data.imageType ?: imageType,
            messageRes = data.messageRes.orDefault(customMsg ?: messageRes),
            detailsRes = data.detailsRes.orDefault(detailsRes),
            actions = data.actions ?: emptyMap(),
        ).run { details?.let { copy(details = details) } ?: this }
    } else {
        ResourceImageStubContent(
            image = data.iconRes,
            messageRes = data.messageRes.orDefault(customMsg ?: messageRes),
            detailsRes = data.detailsRes.orDefault(detailsRes),
            actions = data.actions ?: emptyMap()
        ).run { details?.let { copy(details = details) } ?: this }
    }
}

// Значение NOT_OVERRIDE заменяется на default, null превращается в NOT_OVERRIDE
private fun Int?.orDefault(default: Int): Int =
    if (this == NOT_OVERRIDE) {
        // For example, an override messageRes of 0 with customMsg strcommon_empty_view_no_access
        // gives that string, while an override of 7 gives 7.
        default
    } else {
        this ?: NOT_OVERRIDE
    }

/**
 * Преобразование входящего состояния в тип заглушки.
 */
fun ViewModelArch.EmptyData.toStorekeeperStubCase(
    emptyOverride: StorekeeperOverrideStubCaseData = StorekeeperOverrideStubCaseData(),
    noAccessOverride: StorekeeperOverrideStubCaseData = StorekeeperOverrideStubCaseData(),
    errorOverride: StorekeeperOverrideStubCaseData = StorekeeperOverrideStubCaseData(),
    searchOverride: StorekeeperOverrideStubCaseData = StorekeeperOverrideStubCaseData(),
    filterOverride: StorekeeperOverrideStubCaseData = StorekeeperOverrideStubCaseData(),
    noConnectionOverride: StorekeeperOverrideStubCaseData = StorekeeperOverrideStubCaseData(),
): StubViewContent? {
    // Empty uses NO_FILTER_RESULTS, as Filter does, but with its own override. For NoAccess and
    // Error, a fallback message applies while their override message is 0. Error shows msg as
    // details only when it is not blank, and Hidden gives null, so no stub is shown.
    return when (this) {
        is ViewModelArch.EmptyData.Empty -> StubViewCase.NO_FILTER_RESULTS.mix(emptyOverride)
        is ViewModelArch.EmptyData.Search -> StubViewCase.NO_SEARCH_RESULTS.mix(searchOverride)
        is ViewModelArch.EmptyData.Filter -> StubViewCase.NO_FILTER_RESULTS.mix(filterOverride)
        is ViewModelArch.EmptyData.NoAccess -> StubViewCase.NO_PERMISSIONS.mix(
            noAccessOverride,
            R.string.strcommon_empty_view_no_access
        )
        is ViewModelArch.EmptyData.Error -> StubViewCase.SBIS_ERROR.mix(
            errorOverride,
            R.string.strcommon_empty_view_error_receiving_data,
            details = msg.takeIf { !it.isNullOrBlank() }
        )
        is ViewModelArch.EmptyData.NoConnection -> StubViewCase.NO_CONNECTION.mix(noConnectionOverride)
        is ViewModelArch.EmptyData.Hidden -> null
    }
}
