/*
 * Stand-in for the native profiles controller's contact type enum (a generated JNI enum of a native library that is
 * not part of this project).
 */
package ru.gardetra.sbis.profiles.generated

/**
 * Тип контакта персоны у контроллера профилей.
 */
enum class PersonContactType {
    OTHER,
    PHONE,
    WORK_PHONE,
    MOBILE_PHONE,
    HOME_PHONE,
    TELEGRAM,
    EMAIL,
    FACEBOOK,
    TWITTER,
    LINKEDIN,
    SKYPE,
    VK,
    ODNOKLASSNIKI,
    INSTAGRAM
}
