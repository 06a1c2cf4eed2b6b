package ru.gardetra.sbis.plugin_struct.feature

/**
 * Обёртка фичи плагина: тип, под которым фичу запрашивают, и её ленивое создание.
 *
 * @property type тип фичи
 */
class FeatureWrapper<F : Feature>(
    val type: Class<F>,
    creator: () -> F
) {
    /** Фича создаётся при первом обращении и дальше одна на приложение. */
    val feature: F by lazy(creator)
}
