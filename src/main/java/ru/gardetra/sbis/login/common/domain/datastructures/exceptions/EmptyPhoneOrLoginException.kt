package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Не указан ни логин, ни телефон. */
class EmptyPhoneOrLoginException : Exception("Empty phone or login")
