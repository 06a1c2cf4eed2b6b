package ru.gardetra.sbis.our_organisations.feature.di

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича торговых точек (наших организаций).
 */
interface OurOrgFeature : Feature
