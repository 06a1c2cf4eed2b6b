package ru.gardetra.sbis.statistic

/**
 * Область, в которой хранилища сохраняют события статистики.
 *
 * @property name имя источника событий (модуль или экран)
 */
class StatisticScope(val name: String)
