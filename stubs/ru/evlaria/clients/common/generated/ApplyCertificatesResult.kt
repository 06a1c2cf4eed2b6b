// Stand-in for the platform controller library's certificates application result record (native, outside this project).
package ru.evlaria.clients.common.generated

import java.util.UUID

/**
 * Итог применения сертификатов.
 */
class ApplyCertificatesResult(val applied: ArrayList<UUID>, val rejected: ArrayList<UUID>)
