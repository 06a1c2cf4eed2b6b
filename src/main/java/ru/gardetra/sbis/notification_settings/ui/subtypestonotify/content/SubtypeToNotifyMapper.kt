/*
 * Converts setting rows to list items one to one, keeping their order, subtype and enabled flag.
 */
package ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content

import android.content.Context
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.push.generated.TypeSettingRow

/**
 * Маппер настроек подтипов в элементы списка выбора; подтип без названия подписывается общим названием.
 */
class SubtypeToNotifyMapper(context: Context) : BaseModelMapper<List<TypeSettingRow>, List<SubtypeToNotifyVM>>(context) {

    /**
     * An empty or whitespace-only title such as "  " is replaced by the untitled string resource;
     * any other title is kept as is.
     */
    override fun apply(rows: List<TypeSettingRow>): List<SubtypeToNotifyVM> = rows.map { row ->
        SubtypeToNotifyVM(
            row.subtype,
            row.title.ifBlank { context.getString(R.string.notification_settings_subtype_untitled) },
            row.isEnabled
        )
    }
}
