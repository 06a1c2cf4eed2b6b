/*
 * Defines what a picker returns as a sealed Parcelable hierarchy, so results fit in a Bundle and
 * an exhaustive when covers every subclass.
 */
package ru.gardetra.sbis.design.files_picker.decl

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams

sealed class SbisPickedItem : Parcelable {

    @Parcelize
    class LocalFile(val uri: String) : SbisPickedItem()

    /**
     * The field type is fully qualified because the simple name Barcode resolves to this nested
     * subclass here.
     */
    @Parcelize
    class Barcode(val barcode: ru.gardetra.sbis.barcode_decl.barcodereader.Barcode, val uri: String) : SbisPickedItem()

    @Parcelize
    class Uri(val entityUuid: UUID, val url: String): SbisPickedItem()

    @Parcelize
    class DiskDocument(val params: DiskDocumentParams) : SbisPickedItem()
}
