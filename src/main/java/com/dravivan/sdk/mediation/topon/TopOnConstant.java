/*
 * Holds the tag passed with every adapter event report and the server-extras key for the placement
 * id.
 */
package com.dravivan.sdk.mediation.topon;

public class TopOnConstant {
    public static final String ADAPTER_PLAT =  "top_on";
    
    public static final String PLACEMENT_ID = "placement_id";
}
