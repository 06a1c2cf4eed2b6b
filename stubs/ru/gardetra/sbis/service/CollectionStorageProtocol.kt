/*
 * Stand-in for the platform service library's collection storage protocol (the Kotlin side of a native library that is
 * not part of this project).
 */
package ru.gardetra.sbis.service

/**
 * Хранилище коллекций иерархического списка: держит коллекцию текущей папки и стек пройденных папок.
 *
 * @param COLLECTION коллекция
 * @param PATH элемент пути до папки
 * @param ID идентификатор элемента
 * @param FILTER фильтр коллекции
 */
interface CollectionStorageProtocol<COLLECTION, PATH, ID, FILTER> {

    /** Текущая коллекция. */
    fun get(): COLLECTION

    /** Войти в папку [folder] из элемента [view]; возвращает коллекцию папки. */
    fun next(view: ID, folder: ID?): COLLECTION

    /** Вернуться на уровень выше; null — выше некуда. */
    fun prev(): COLLECTION?

    /** Вернуться к папке [folder] из пройденных; null — такой папки нет на пути. */
    fun prev(folder: ID?): COLLECTION?

    /** Подготовить коллекцию уровня выше (для жеста "назад"), не уходя с текущего. */
    fun createPrev(folder: ID?): COLLECTION?

    /** Подтвердить переход на подготовленный уровень выше. */
    fun commitPrev(): COLLECTION?

    /** Отменить подготовленный переход. */
    fun rollbackPrev()

    /** Перейти в папку по пути [path]. */
    fun move(path: PATH): COLLECTION

    /** Сменить фильтр; возвращает новую коллекцию текущей папки. */
    fun changeFilter(filter: FILTER): COLLECTION

    /** Закрыть все коллекции хранилища. */
    fun dispose()
}
