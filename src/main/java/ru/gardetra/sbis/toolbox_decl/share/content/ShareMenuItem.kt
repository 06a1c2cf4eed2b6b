package ru.gardetra.sbis.toolbox_decl.share.content

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Пункт меню «Поделиться»: раздел приложения, в который отправляют данные.
 *
 * @property navxId идентификатор раздела навигации
 * @property icon иконка пункта
 * @property title заголовок пункта
 * @property orderIndex порядок пункта в меню, меньший выше
 */
@Parcelize
data class ShareMenuItem(
    val navxId: String,
    val icon: SbisMobileIcon.Icon,
    @StringRes val title: Int,
    val orderIndex: Int
) : Parcelable
