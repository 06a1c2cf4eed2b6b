/*
 * Supplies the receipt module's own objects to ReceiptSingletonComponent through companion-object
 * providers marked @Singleton, so each is built once per component. The feature is a new
 * ReceiptFeatureImpl. JvmName fixes the JVM name of the internal provider, and its factory class
 * calls it by that name.
 */
package ru.gardetra.sbis.business.receipt.di

import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeature
import ru.gardetra.sbis.business.receipt.contract.ReceiptFeatureImpl
import ru.gardetra.sbis.business.receipt.utils.ForceRefreshActionHolder

/**
 * Модуль синглтон-компонента чека.
 */
@Module
interface ReceiptSingletonModule {

    companion object {
        @Provides
        @Singleton
        @JvmName("provideRetailReportsFeature\$business_receipt_release")
        internal fun provideRetailReportsFeature(): ReceiptFeature = ReceiptFeatureImpl()

        /** Поток событий позиций чека: последнее событие сохраняется, лишние отбрасываются. */
        @Provides
        @Singleton
        fun provideReceiptProductEvent(): MutableSharedFlow<UUID> =
            MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

        /**
         * Creates an empty holder. Its action stays null, and forceRefresh returns false, until a
         * screen sets an action.
         */
        @Provides
        @Singleton
        fun provideForceRefreshActionHolder(): ForceRefreshActionHolder = ForceRefreshActionHolder()
    }
}
