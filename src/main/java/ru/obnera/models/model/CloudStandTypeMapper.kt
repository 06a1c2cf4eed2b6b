/*
 * Maps each server host to the stand of the same name. Because the when has no else branch, it
 * stops compiling once Host gains a new constant.
 */
package ru.obnera.models.model

import ru.gardetra.sbis.network_native.httpclient.Server

/** Стенд облака для стенда сервера. */
fun Server.Host.map(): CloudStandType = when (this) {
    Server.Host.PROD -> CloudStandType.PROD
    Server.Host.FIX -> CloudStandType.FIX
    Server.Host.TEST -> CloudStandType.TEST
    Server.Host.PRETEST -> CloudStandType.PRETEST
}
