/*
 * Runs YandexQuery end to end against a local stub server. Before any test, a separate Java
 * process runs stubs/YandexStub.java, which accepts only the key "k". The URL it prints becomes
 * libtranslate.yandex.url, so every request goes there. The key store is shared, so each test that
 * sends a request saves its own key first.
 */
package it.cybemex.libtranslate;

import it.cybemex.libtranslate.conctract.Language;
import it.cybemex.libtranslate.conctract.NoSuchLanguageException;
import it.cybemex.libtranslate.util.TranslateKeyStore;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

import static org.junit.Assert.assertEquals;

public class TranslateTest {

    private static Process stub;

    @BeforeClass
    public static void startStub() throws Exception {
        // The relative source path means the tests must run from the project root.
        stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/YandexStub.java", "k")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // readLine blocks until the stub prints its URL, which it does only after its server has
        // started.
        System.setProperty("libtranslate.yandex.url",
                new BufferedReader(new InputStreamReader(stub.getInputStream())).readLine());
    }

    @AfterClass
    public static void stopStub() {
        stub.destroy();
    }

    private static String translate(Language from, Language to, String text) {
        return Translate.getYandexQueryBuilder().from(from).to(to).withText(text).build().runQuery().getTranslation();
    }

    @Test
    public void translatesWithSavedKey() {
        TranslateKeyStore.getIstance().saveYandexKey("k");
        // Spaces, an ampersand, quotes and accented letters must survive URL encoding and the JSON
        // reply unchanged. The stub adds the "[it] " tag.
        String text = "a b & \"c\" àè";
        assertEquals("[it] " + text, translate(Language.enUS, Language.it, text));
    }

    @Test
    public void sendsYandexCodeForEnglish() {
        TranslateKeyStore.getIstance().saveYandexKey("k");
        // enUS must be sent as "en", so the stub tags the reply "[en]".
        assertEquals("[en] Ciao", translate(Language.it, Language.enUS, "Ciao"));
    }

    @Test(expected = UncheckedIOException.class)
    public void wrongKeyFails() {
        // The stub answers 401 to any key but "k".
        TranslateKeyStore.getIstance().saveYandexKey("wrong");
        translate(Language.enUS, Language.it, "Hello");
    }

    @Test(expected = NoSuchLanguageException.class)
    public void missingLanguageFails() {
        // No key is saved, because the null source throws before any request is sent.
        translate(null, Language.it, "Hello");
    }
}
