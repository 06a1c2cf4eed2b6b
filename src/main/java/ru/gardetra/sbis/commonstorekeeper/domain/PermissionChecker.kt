package ru.gardetra.sbis.commonstorekeeper.domain

/**
 * Проверка прав пользователя складского учета.
 */
interface PermissionChecker : ru.gardetra.sbis.verification_decl.permission.PermissionChecker
