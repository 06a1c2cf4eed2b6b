package ru.gardetra.sbis.login.common.host.domain.datastructures

/**
 * Стенд, на который выполняется вход.
 */
enum class HostType { PROD, FIX, TEST, PRETEST }
