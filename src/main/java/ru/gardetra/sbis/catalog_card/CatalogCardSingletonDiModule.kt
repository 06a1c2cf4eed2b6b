package ru.gardetra.sbis.catalog_card

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature

/**
 * Dagger модуль уровня приложения для карточки номенклатуры.
 */
@Module
class CatalogCardSingletonDiModule {

    /** Помощник прокрутки приложения. */
    @Provides
    fun scrollHelper(commonSingletonComponent: CommonSingletonComponent): ScrollHelper =
        commonSingletonComponent.getScrollHelper()

    /** Конвертер описания номенклатуры. */
    @Provides
    @Singleton
    fun jsonRichTextConverter(context: Context, decoratedLinkFeature: DecoratedLinkFeature?): JsonRichTextConverter =
        JsonRichTextConverter(context, decoratedLinkFeature)

    /** Состояние сети. */
    @Provides
    fun networkUtils(commonSingletonComponent: CommonSingletonComponent): NetworkUtils =
        commonSingletonComponent.getNetworkUtils()

    /** Проверка прав на каталог. */
    @Provides
    @Singleton
    fun internalCatalogScopeChecker(): InternalCatalogScopeChecker = CatalogScopeCheckerImpl()
}
