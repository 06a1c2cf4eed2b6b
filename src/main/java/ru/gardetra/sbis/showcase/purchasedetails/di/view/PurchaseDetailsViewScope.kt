package ru.gardetra.sbis.showcase.purchasedetails.di.view

import javax.inject.Scope

/**
 * Область жизни графа экрана деталей покупки.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PurchaseDetailsViewScope
