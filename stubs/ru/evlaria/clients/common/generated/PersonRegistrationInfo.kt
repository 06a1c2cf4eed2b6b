// Stand-in for the platform controller library's person registration info record (native, outside this project).
package ru.evlaria.clients.common.generated

/**
 * Данные человека для записи.
 */
class PersonRegistrationInfo(val name: String, val phone: String, val email: String?)
