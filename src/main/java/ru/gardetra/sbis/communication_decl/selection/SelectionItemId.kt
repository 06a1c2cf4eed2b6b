package ru.gardetra.sbis.communication_decl.selection

import android.os.Parcelable

/**
 * Идентификатор элемента компонента выбора; конкретный тип задаёт модуль, использующий выбор.
 */
interface SelectionItemId : Parcelable
