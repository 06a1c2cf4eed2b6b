package ru.gardetra.sbis.parameter_service.generated

/** Обратный вызов */
abstract class OnParameterChangeCallback
/** Конструктор  */
@JvmOverloads constructor(
        /** Наименование обратного вызова  */
        val name: String = "")
{

    /** @return Наименование обратного вызова */
    fun name(): String {
        // Returns the name given at construction, or an empty string when none was passed.
        return name
    }

    /** Обработчик колбэка при изменении параметра
     *  @param param - измененный параметр
     *  @param erased - true, когда параметр был удален
     */
    abstract fun onEvent(param: Parameter, erased: Boolean)

}
