package ru.gardetra.sbis.service

/**
 * Элемент коллекции платформы, снабжённый идентификатором типа [IDENTIFIER].
 */
interface DecoratedProtocol<IDENTIFIER>
