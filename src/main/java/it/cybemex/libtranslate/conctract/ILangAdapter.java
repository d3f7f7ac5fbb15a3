package it.cybemex.libtranslate.conctract;

/**
 * Utility to convert the {@link Language} enum to the
 * correct langcode to provide to the different APIs.
 *
 * @param <T> the return type of the API-correct langcode
 * */
public interface ILangAdapter<T, ILangConverter> {

}
