/*
 * Turns a Language into the code written into the Yandex lang parameter: a null language throws
 * NoSuchLanguageException, both enUS and enUK become "en", and every other constant is sent as its
 * own enum name, so that name must already be the code Yandex accepts.
 */
package it.cybemex.libtranslate.yandex;

import it.cybemex.libtranslate.conctract.ILangConverter;
import it.cybemex.libtranslate.conctract.Language;
import it.cybemex.libtranslate.conctract.NoSuchLanguageException;

/**
 * Converts a {@link Language} to the langcode Yandex expects.
 * */
public class YandexLangConverter implements ILangConverter<String> {

    private final Language language;

    public YandexLangConverter(Language language) {
        this.language = language;
    }

    @Override
    public String convert() throws NoSuchLanguageException {
        if (null == language) throw new NoSuchLanguageException();
        if (language == Language.enUS || language == Language.enUK) return "en";
        return language.name();
    }

}
