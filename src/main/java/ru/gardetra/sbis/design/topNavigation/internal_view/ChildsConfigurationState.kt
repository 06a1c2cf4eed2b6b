package ru.gardetra.sbis.design.topNavigation.internal_view

/**
 * Состояние дочерних компонентов, для использования при конфигурации макета.
 *
 * @param counter флаг на наличие счетчика.
 * @param backBtn флаг на наличие кнопки "Назад".
 * @param leftCustomContent флаг на наличие пользовательского контента.
 */
data class ChildsConfigurationState(
    var counter: Boolean = false,
    var backBtn: Boolean = false,
    var leftCustomContent: Boolean = false

)
{
    /**
     * Defaults are all false, meaning no children. Fields are var, so any holder of an instance
     * can change it.
     */
    companion object {

        /**
         * Создает состояние дочерних компонентов, когда содержимое левой области отображается.
         */
        fun createAllAvailableContent() = ChildsConfigurationState(
            counter = true,
            backBtn = true,
            leftCustomContent = true,
        )
    }
}
