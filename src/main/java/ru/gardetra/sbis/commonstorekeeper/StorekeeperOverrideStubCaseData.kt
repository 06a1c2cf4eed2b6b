package ru.gardetra.sbis.commonstorekeeper

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.StubViewImageType

/**
 * Кастомные данные заглушки складского учета: переопределяют поля стандартного случая заглушки.
 * Значение 0 ресурса (или null) означает, что поле не переопределено.
 *
 * @property iconRes свой рисунок вместо стандартного изображения.
 * @property imageType свой тип стандартного изображения.
 * @property messageRes сообщение.
 * @property detailsRes пояснение.
 * @property actions действия по ссылкам пояснения.
 */
data class StorekeeperOverrideStubCaseData(
    @DrawableRes val iconRes: Int = 0,
    val imageType: StubViewImageType? = null,
    @StringRes val messageRes: Int? = 0,
    @StringRes val detailsRes: Int? = 0,
    val actions: Map<Int, () -> Unit>? = null
) {

    /** Заглушка пустого списка со своим сообщением [emptyMessage] и пояснением [emptyDescription]. */
    constructor(
        @StringRes emptyMessage: Int,
        @StringRes emptyDescription: Int
    ) : this(messageRes = emptyMessage, detailsRes = emptyDescription)
}
