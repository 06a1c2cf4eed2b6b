package ru.gardetra.sbis.plugin_struct.feature

/**
 * Публичное API модуля, которое плагин отдаёт другим модулям.
 */
interface Feature
