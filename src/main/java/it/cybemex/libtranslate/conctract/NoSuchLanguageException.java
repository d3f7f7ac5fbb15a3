/*
 * Unchecked exception thrown when a language has no API code.
 */
package it.cybemex.libtranslate.conctract;

public class NoSuchLanguageException extends RuntimeException {
}
