package it.cybemex.libtranslate.conctract;

/**
 * Hold the data of a concrete translation query
 * */
public interface ITranslationResult {

    /**
     * Get the whole text translation
     *
     * @return the whole text translation
     * */
    String getTranslation();

}
