package ru.gardetra.sbis.link_opener.domain.router.producer

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Способ открыть ссылку.
 */
interface LinkOpenHandlerProducer {

    /**
     * Действие, которое откроет [preview] (возвращённый [Intent] запускается); null — этим способом
     * ссылку не открыть.
     */
    fun produce(preview: LinkPreview): ((Context) -> Intent?)?
}
