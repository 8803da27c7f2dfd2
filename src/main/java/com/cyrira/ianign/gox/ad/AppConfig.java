package com.cyrira.ianign.gox.ad;

public class AppConfig {
    /** Filing number shown in the settings footer; unset keeps the layout's own text. */
    public static String recordNumber;
}
