/*
 * Abstract callback whose subclasses receive a data refresh as a string-keyed parameter map.
 */
package ru.gardetra.sbis.socnet.generated;

import java.util.HashMap;

/**
 * Колбэк обновления данных соцсети.
 */
public abstract class DataRefreshCallbackSocnet {

    public abstract void execute(HashMap<String, String> params);
}
