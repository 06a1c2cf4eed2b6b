package ru.gardetra.sbis.communicator.base.conversation.presentation.crud

import android.content.Context
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils

object ConversationListSizeSettings {

    // Размер порции в пагинации
    val pageSize: Int = 5

    // Размер подгрузки в запас от границ списка в пагинации
    val paginationReserveCount: Int = 10

    /**
     * Read again on every access, so init must be called first.
     */
    val listSize: Int
        get() = if (isTablet) 60 else 45

    val isTablet: Boolean
        get() = DeviceConfigurationUtils.isTablet(appContext)

    /**
     * Reading isTablet or listSize before init throws UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Context
    fun init(appContext: Context) {
        this.appContext = appContext
    }
}
