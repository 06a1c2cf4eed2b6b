package ru.gardetra.sbis.socnet.generated;

import java.util.HashMap;

/**
 * Колбэк события обновления ленты новостей.
 */
public abstract class DataRefreshedFeedControllerCallback {

    public abstract void onEvent(HashMap<String, String> params);
}
