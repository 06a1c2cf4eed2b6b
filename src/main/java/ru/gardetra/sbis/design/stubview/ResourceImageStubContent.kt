package ru.gardetra.sbis.design.stubview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Заглушка с изображением из ресурса [image].
 */
data class ResourceImageStubContent(
    @DrawableRes val image: Int,
    @StringRes override val messageRes: Int,
    @StringRes override val detailsRes: Int = 0,
    override val actions: Map<Int, () -> Unit> = emptyMap(),
    override val details: String? = null
) : StubViewContent
