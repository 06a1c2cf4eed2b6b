package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Пользователь не согласился очистить локальную базу при смене аккаунта. */
class NotAgreeClearDB : Exception("Not agreed to clear the database")
