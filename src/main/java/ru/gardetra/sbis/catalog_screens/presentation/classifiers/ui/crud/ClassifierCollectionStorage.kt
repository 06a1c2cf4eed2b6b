/*
 * Adapts the generated classifier collection storage to CollectionStorageProtocol. One underlying
 * storage is obtained when the object is created, and every protocol call is forwarded to it
 * unchanged. The wrapper keeps no state of its own, so call order, paging and filtering follow the
 * rules of the underlying storage.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.crud

import ru.gardetra.sbis.catalog.mu.crud.generated.CollectionStorageOfMuViewModelMuFilter
import ru.gardetra.sbis.catalog.mu.crud.generated.HierarchyCollectionOfMuViewModel
import ru.gardetra.sbis.catalog.mu.crud.generated.HierarchyPaginationOfMuViewModelPkAnchor
import ru.gardetra.sbis.catalog.mu.crud.generated.MuCollectionStorageProvider
import ru.gardetra.sbis.catalog.mu.crud.generated.MuFilter
import ru.gardetra.sbis.catalog.mu.crud.generated.PaginationOfPkAnchor
import ru.gardetra.sbis.catalog.mu.crud.generated.PaginationUnitOfMuViewModelPkAnchor
import ru.gardetra.sbis.catalog.mu.crud.generated.PathModelOfMuViewModelMapOfStringString
import ru.gardetra.sbis.catalog.mu.crud.generated.TupleOfUuid
import ru.gardetra.sbis.service.CollectionStorageProtocol
import ru.gardetra.sbis.service.CollectionStorageProviderProtocol
import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Хранилище коллекции классификаторов.
 */
internal class ClassifierCollectionStorage : CollectionStorageProtocol<HierarchyCollectionOfMuViewModel, PathModelOfMuViewModelMapOfStringString, TupleOfUuid, MuFilter> {
    /**
     * Built eagerly in the field initializer from the provider singleton, with an empty MuFilter
     * and DirectionType.FORWARD with the count 75L. The cast throws ClassCastException if the
     * provider does not implement CollectionStorageProviderProtocol. The !! makes construction
     * throw NullPointerException if get returns null.
     */
    private var storage: CollectionStorageOfMuViewModelMuFilter = (MuCollectionStorageProvider.instance() as CollectionStorageProviderProtocol).get(
        MuFilter(),
        HierarchyPaginationOfMuViewModelPkAnchor().apply {
            // The pagination list holds exactly one unit, and the leading arguments of both the
            // unit and its PaginationOfPkAnchor are left null.
            pagination = arrayListOf(
                PaginationUnitOfMuViewModelPkAnchor(
                    null,
                    PaginationOfPkAnchor(
                        null,
                        DirectionType.FORWARD,
                        75L
                    )
                )
            )
        }
    )!!

    /**
     * From here on every override is a one-line delegation, so behaviour changes belong in the
     * underlying storage or in the arguments used to create it, not in these methods.
     */
    override fun commitPrev() = storage.commitPrev()

    override fun dispose() = storage.dispose()

    override fun prev(folder: TupleOfUuid?) = storage.prev(folder)

    override fun prev() = storage.prev()

    override fun next(view: TupleOfUuid, folder: TupleOfUuid?) = storage.next(view, folder)

    override fun get() = storage.get()

    override fun createPrev(folder: TupleOfUuid?) = storage.createPrev(folder)

    override fun move(path: PathModelOfMuViewModelMapOfStringString) = storage.move(path)

    override fun changeFilter(filter: MuFilter) = storage.changeFilter(filter)

    override fun rollbackPrev() = storage.rollbackPrev()
}
