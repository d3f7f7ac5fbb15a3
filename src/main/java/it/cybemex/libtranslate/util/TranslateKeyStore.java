package it.cybemex.libtranslate.util;

/**
 * Singleton to store the keys of the apis.
 *
 * Thread safe, for what can be.
 * */
public class TranslateKeyStore {

    private static TranslateKeyStore singleton = null;

    /**
     * Stays null until saveYandexKey is called, so retrieveYandexKey returns null before then.
     */
    private String yandexKey = null;

    private TranslateKeyStore() {}

    public synchronized void saveYandexKey(String key) {
        yandexKey = key;
    }

    public synchronized String retrieveYandexKey() {
        return yandexKey;
    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized TranslateKeyStore getIstance() {
        if (null == singleton) singleton = new TranslateKeyStore();
        return singleton;
    }

}
