package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича каталога: экран списка номенклатур.
 */
interface CatalogFeature : Feature {

    /** Создать экран списка с данными [dataParams] и видом [viewConfig]. */
    fun getCatalogListFragment(dataParams: CatalogListDataParams, viewConfig: CatalogListViewConfig): Fragment

    /**
     * Какие данные показывает список.
     *
     * @property parentUuid папка, содержимое которой показывается; null - корень каталога.
     */
    @Parcelize
    data class CatalogListDataParams(
        val parentUuid: UUID? = null
    ) : Parcelable

    /**
     * Как выглядит список.
     *
     * @property scanBarcodeEnabled можно ли искать по штрихкоду.
     */
    @Parcelize
    data class CatalogListViewConfig(
        val scanBarcodeEnabled: Boolean = true
    ) : Parcelable
}
