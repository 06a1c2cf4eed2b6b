package ru.gardetra.sbis.socnet.generated;

import java.util.HashMap;

/**
 * Колбэк события обновления стены новостей.
 */
public abstract class DataRefreshedWallControllerCallback {

    public abstract void onEvent(HashMap<String, String> params);
}
