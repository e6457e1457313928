package model.response;

import app.model2.AccountRecord;

/**
 * Install referrer upload (ReferrerTracker): the device, the referrer text and its click time.
 */
public class ItemRecord {
    public AccountRecord owner;
    public String kind;
    public String extra;
}
