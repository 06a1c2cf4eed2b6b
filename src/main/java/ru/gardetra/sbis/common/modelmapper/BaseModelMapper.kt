package ru.gardetra.sbis.common.modelmapper

import android.content.Context
import io.reactivex.functions.Function

/**
 * Базовый маппер моделей: преобразует модель [FROM] в [TO], ресурсы берёт из [context].
 */
abstract class BaseModelMapper<FROM, TO>(protected val context: Context) : Function<FROM, TO>
