package ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel

/**
 * Базовый контракт вью-модели складского учета.
 */
interface ViewModelArch {

    /**
     * Состояние заглушки экрана.
     */
    sealed class EmptyData {

        /** Пустой список. */
        object Empty : EmptyData()

        /** Поиск ничего не нашел. */
        object Search : EmptyData()

        /** По фильтру ничего не найдено. */
        object Filter : EmptyData()

        /** Нет доступа. */
        object NoAccess : EmptyData()

        /** Ошибка получения данных с сообщением [msg]. */
        data class Error(val msg: String? = null) : EmptyData()

        /** Нет соединения. */
        object NoConnection : EmptyData()

        /** Заглушка скрыта. */
        object Hidden : EmptyData()
    }
}
