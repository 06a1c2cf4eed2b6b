package ru.gardetra.sbis.review.decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича отзывов о товарах.
 */
interface ReviewFeature : Feature
