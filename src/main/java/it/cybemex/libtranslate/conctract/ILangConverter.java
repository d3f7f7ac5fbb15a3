package it.cybemex.libtranslate.conctract;

/**
 * T is the code type an API expects; convert may throw the unchecked NoSuchLanguageException.
 */
public interface ILangConverter<T> {

    /**
     * Convert a {@link Language} to the correct API language code
     *
     * @return the corresponding language code
     *
     * @throws NoSuchLanguageException
     * */
    T convert() throws NoSuchLanguageException;

}
