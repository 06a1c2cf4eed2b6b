package ru.obnera.domain.company

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Команды домена компаний (точки продаж, карточка компании), которые модуль компаний
 * отдаёт другим модулям.
 */
interface CompanyCommandProvider : Feature
