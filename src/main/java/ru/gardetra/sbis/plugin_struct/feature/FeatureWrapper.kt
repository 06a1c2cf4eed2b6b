package ru.gardetra.sbis.plugin_struct.feature

/**
 * Обёртка фичи плагина: тип, под которым фичу запрашивают, и её создание.
 *
 * @property type тип фичи
 * @property creator создание фичи; менеджер плагинов создаёт её при первом запросе, одну на запуск приложения
 */
class FeatureWrapper<F : Feature>(
    val type: Class<F>,
    val creator: () -> F
)
