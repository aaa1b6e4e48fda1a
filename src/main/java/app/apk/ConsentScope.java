/*
 * Groups consent types by scope: STORAGE holds ad and analytics storage, DMA holds ad user data.
 */
package app.apk;

public enum ConsentScope {

    STORAGE(ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE),
    DMA(ConsentType.AD_USER_DATA);

    private final ConsentType[] consentTypes;

    ConsentScope(ConsentType... consentTypes) {
        this.consentTypes = consentTypes;
    }

    /**
     * Returns the same stored array as getConsentTypes, not a copy, so a caller writing into it
     * changes what both getters return for that constant.
     */
    public final ConsentType[] getDefaultTypes() {
        return consentTypes;
    }
    public final ConsentType[] getConsentTypes() {
        return consentTypes;
    }
}
