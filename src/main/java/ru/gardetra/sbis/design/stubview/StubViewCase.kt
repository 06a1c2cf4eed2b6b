/*
 * Lists the standard placeholder cases, each pairing an image type with message and details string
 * resources. getContent wraps a case in an ImageStubContent with no actions and no details string.
 */
package ru.gardetra.sbis.design.stubview

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.R

/**
 * Типовые случаи заглушки: изображение, сообщение и пояснение.
 */
enum class StubViewCase(
    val imageType: StubViewImageType,
    @StringRes val messageRes: Int,
    @StringRes val detailsRes: Int
) {
    /**
     * A detailsRes of 0 means no details line, because StubView skips resource 0 and hides the
     * details view.
     */
    NO_FILTER_RESULTS(StubViewImageType.EMPTY, R.string.design_stub_no_filter_results, 0),
    NO_SEARCH_RESULTS(StubViewImageType.NO_SEARCH_RESULTS, R.string.design_stub_no_search_results, R.string.design_stub_no_search_results_details),
    NO_PERMISSIONS(StubViewImageType.NO_PERMISSIONS, R.string.design_stub_no_permissions, 0),
    SBIS_ERROR(StubViewImageType.ERROR, R.string.design_stub_error, R.string.design_stub_error_details),
    NO_CONNECTION(StubViewImageType.NO_CONNECTION, R.string.design_stub_no_connection, R.string.design_stub_no_connection_details);

    /** Содержимое заглушки этого случая. */
    fun getContent(): StubViewContent = ImageStubContent(imageType, messageRes, detailsRes)
}
