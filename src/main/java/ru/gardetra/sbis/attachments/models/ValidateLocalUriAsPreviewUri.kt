package ru.gardetra.sbis.attachments.models

import ru.gardetra.sbis.common.util.FileUtil

/**
 * Локальная ссылка [localUri] как ссылка на превью: годится только для картинок и видео.
 */
fun FileUtil.FileType.validateLocalUriAsPreviewUri(localUri: String?): String? =
    localUri?.takeIf { this == FileUtil.FileType.IMAGE || this == FileUtil.FileType.VIDEO }
