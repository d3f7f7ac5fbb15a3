package it.cybemex.libtranslate.conctract;

/**
 * Contract which all queries have to follow.
 * <p>
 * To create your query you have to create a builder.
 * Every concrete query has to provide a builder
 * statically accessible from here.
 *
 * @see it.cybemex.libtranslate.Translate#getYandexQueryBuilder()
 *
 * To get the query result you have to call getTranslation().
 * */
public interface ITranslationQuery {

    /**
     * Runs the query configured through its Builder and returns the result.
     */
    ITranslationResult runQuery();

    /**
     * The builder needed to correctly build an
     * ITranslationQuery.
     * Basilar API methods are here.
     * */
    interface Builder {
        Builder from(Language from);
        Builder to(Language to);
        Builder withText(String text);

        /**
         * Each setter returns a Builder, so from, to and withText can be chained before build().
         */
        ITranslationQuery build();
    }

}
