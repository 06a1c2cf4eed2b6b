package ru.gardetra.sbis.toolbox_decl.linkopener.service

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича оформления ссылок в тексте (превью и подписи ссылок).
 */
interface DecoratedLinkFeature : Feature
