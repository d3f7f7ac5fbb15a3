/*
 * Static entry point handing out translation query builders.
 */
package it.cybemex.libtranslate;

import it.cybemex.libtranslate.conctract.ITranslationQuery;
import it.cybemex.libtranslate.yandex.YandexQuery;

public class Translate {

    private Translate() {
        // not instantiable
    }

    public static ITranslationQuery.Builder getYandexQueryBuilder() {
        // Each call yields a new, unshared builder instance.
        return new YandexQuery.Builder();
    }
}
