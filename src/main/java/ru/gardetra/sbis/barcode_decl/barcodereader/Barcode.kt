package ru.gardetra.sbis.barcode_decl.barcodereader

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Считанный штрихкод.
 * @property value содержимое штрихкода
 */
@Parcelize
data class Barcode(val value: String) : Parcelable
