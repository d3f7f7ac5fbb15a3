/*
 * Sends one translation request to Yandex and wraps the reply. Builder collects the source
 * language, target language and text, and build() hands them unchecked to the private constructor,
 * so fields left unset stay null. runQuery() then joins the base address, the stored key, the
 * "from-to" code pair and the URL-encoded text into one GET URL. It parses the JSON reply and
 * returns the first entry of its "text" array. The key is fetched from TranslateKeyStore only when
 * runQuery runs, not at build time, so it can be saved after the query is built.
 */
package it.cybemex.libtranslate.yandex;

import it.cybemex.libtranslate.conctract.ITranslationQuery;
import it.cybemex.libtranslate.conctract.ITranslationResult;
import it.cybemex.libtranslate.conctract.Language;
import it.cybemex.libtranslate.util.TranslateKeyStore;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * A query to the Yandex Translate API, sent with the key saved in {@link TranslateKeyStore}.
 * */
public class YandexQuery implements ITranslationQuery {

    private final Language from;
    private final Language to;
    private final String text;

    private YandexQuery(Language from, Language to, String text) {
        this.from = from;
        this.to = to;
        this.text = text;
    }

    /**
     * @throws UncheckedIOException on an HTTP error, as a missing or wrong key
     * */
    @Override
    public ITranslationResult runQuery() {
        // The base address can be replaced through the libtranslate.yandex.url system property,
        // which the tests point at a local stub. The converters run before any connection, so a
        // null language throws NoSuchLanguageException here. For example, enUS to it with "a b"
        // gives lang=en-it&text=a+b.
        String url = System.getProperty("libtranslate.yandex.url",
                "https://translate.yandex.net/api/v1.5/tr.json/translate")
                + "?key=" + TranslateKeyStore.getIstance().retrieveYandexKey()
                + "&lang=" + new YandexLangConverter(from).convert() + "-" + new YandexLangConverter(to).convert()
                + "&text=" + URLEncoder.encode(text, StandardCharsets.UTF_8);
        // An HTTP error status, such as a 401 for a rejected key, makes openStream throw
        // IOException, which the catch below rewraps.
        try (InputStream in = new URL(url).openStream()) {
            String translation = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONArray("text").getString(0);
            // The result is a lambda, so it only ever returns the translation captured here.
            return () -> translation;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Builder implements ITranslationQuery.Builder {

        private Language from;
        private Language to;
        private String text;

        @Override
        public Builder from(Language from) {
            this.from = from;
            return this;
        }

        @Override
        public Builder to(Language to) {
            this.to = to;
            return this;
        }

        @Override
        public Builder withText(String text) {
            this.text = text;
            return this;
        }

        @Override
        public ITranslationQuery build() {
            return new YandexQuery(from, to, text);
        }
    }

}
