package ru.gardetra.sbis.design.stubview

import androidx.annotation.StringRes

/**
 * Заглушка со стандартным изображением [imageType].
 */
data class ImageStubContent(
    val imageType: StubViewImageType,
    @StringRes override val messageRes: Int,
    @StringRes override val detailsRes: Int = 0,
    override val actions: Map<Int, () -> Unit> = emptyMap(),
    override val details: String? = null
) : StubViewContent
