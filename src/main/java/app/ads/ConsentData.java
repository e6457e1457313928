/*
 * Collects privacy consent values through injected collaborators. Any collaborator may be null,
 * which turns its method into a no-op or a null result. Single consents are read by id ("gdpr",
 * "coppa") through lookup. The full list needs both reader and a callback set by setCallback, so
 * getConsentList and toJson return null until setCallback has been called. toSnapshot bundles the
 * derived values into PrivacyBodyFields. Writes go out through store and writer.
 */
package app.ads;

import app.privacy.CoppaConsent;
import app.privacy.ConsentItem;
import app.privacy.GdprConsent;

import java.util.List;

import org.json.JSONObject;

public class ConsentData {
    public ConsentSource.Callback callback;
    public final ConfigListener store;
    public final ConsentLookup lookup;
    public final ErrorReporter writer;
    public final ConsentSerializer serializer;
    public final ConsentReader reader;

    public ConsentData(ConfigListener store, ConsentLookup lookup, ErrorReporter writer, ConsentSerializer serializer, ConsentReader reader) {
        this.store = store;
        this.lookup = lookup;
        this.writer = writer;
        this.serializer = serializer;
        this.reader = reader;
    }

    public JSONObject toJson() {
        final List<ConsentItem> consentList = getConsentList();

        // Returns null when the serializer is absent or when getConsentList yields null.
        if (this.serializer != null && consentList != null) {
            return this.serializer.serialize(consentList);
        }
        return null;
    }

    public ConsentItem findConsent(final String id) {
        if (this.lookup != null) {
            return this.lookup.find(id);
        }
        return null;
    }

    public void saveConsent(final ConsentItem consentItem) {
        if (this.store != null) {
            this.store.onConfigLoaded(consentItem);
        }
    }

    public void saveTcString(String tcString) {
        if (this.writer != null) {
            this.writer.report(tcString);
        }
    }

    public Integer getCoppa() {
        // The cast throws if the "coppa" item is not a CoppaConsent. A true consent gives 1, false
        // gives 0, and an absent item gives null.
        final CoppaConsent coppa = (CoppaConsent) findConsent("coppa");
        if (coppa != null) {
            return coppa.getConsent() ? 1 : 0;
        }
        return null;
    }

    // "-1" stands for no stored GDPR consent
    public String getGdprConsent() {
        // A null lookup counts as no stored consent, and the stored consent must be a
        // String.
        final ConsentItem gdpr = findConsent("gdpr");
        return (gdpr == null) ? "-1" : (String) gdpr.getConsent();
    }

    public List<ConsentItem> getConsentList() {
        // Both a reader and a callback are required.
        if (this.reader != null && this.callback != null) {
            return this.reader.read(this.callback);
        }
        return null;
    }

    /**
     * Each argument re-reads the consents: getGdprConsent runs three times and getConsentList runs
     * twice (once inside toJson).
     */
    public PrivacyBodyFields toSnapshot() {
        return new PrivacyBodyFields(
                getBehavioralFlag(),
                getConsentList(),
                hasGdprConsent(),
                getCoppa(),
                toJson(),
                getGdprConsent()
        );
    }

    public int getBehavioralFlag() {
        // A stored value equal to BEHAVIORAL's value gives 1; anything else, including "-1", gives
        // 0.
        return getGdprConsent().equals(GdprConsent.Status.BEHAVIORAL.getValue()) ? 1 : 0;
    }

    public void setCallback(ConsentSource.Callback consentCallback) {
        this.callback = consentCallback;
    }

    public int hasGdprConsent() {
        // Returns 0 only when getGdprConsent yields "-1", whether from no item or from a stored
        // "-1".
        return getGdprConsent().equals("-1") ? 0 : 1;
    }
}
