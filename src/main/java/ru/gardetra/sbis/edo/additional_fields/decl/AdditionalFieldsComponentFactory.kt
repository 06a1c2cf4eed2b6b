package ru.gardetra.sbis.edo.additional_fields.decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича: компонент дополнительных полей для экрана.
 */
interface AdditionalFieldsComponentFactory : Feature {

    /**
     * Компонент дополнительных полей фрагмента [fragment]; [uniqueInstanceKey] различает несколько компонентов
     * одного экрана.
     */
    fun get(fragment: Fragment, uniqueInstanceKey: String? = null): AdditionalFieldsComponent
}
