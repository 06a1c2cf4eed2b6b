package ru.gardetra.sbis.videocall.data.telecom.contract;

import android.telecom.Connection;

import androidx.annotation.Nullable;

/**
 * Даёт системное telecom-соединение текущего звонка.
 * Интерфейс на Java: Kotlin читает его как свойство {@code callConnection}
 * и переопределяет как {@code getCallConnection()}.
 */
public interface TelecomCallConnectionProvider {

    /** Соединение текущего звонка или null, если звонка нет. */
    @Nullable
    Connection getCallConnection();
}
