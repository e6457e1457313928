/*
 * An activity whose destroy, pause and resume overrides each call the superclass first and then
 * call helpers with literals. The number helpers return their input unchanged, and the string
 * helpers return the input followed by a constant suffix.
 */
package oblevan;

import st.BaseActivity;

public final class REDCAP extends BaseActivity {
    @Override
    public void onDestroy() {
        super.onDestroy();
        pointful("dorts");
        vouvary(4350L);
    }

    public final String pointful(String source){return source+"attent";}

    public final long vouvary(long source){return source;}

    @Override
    public void onPause() {
        super.onPause();
        bidi(5229);
        upthrust(1793);
    }

    public final int bidi(int source){return source;}

    public final int upthrust(int source){return source;}

    @Override
    public void onResume() {
        super.onResume();
        // Each string helper gets its own literal, so the two suffixes are added to separate
        // strings and are never chained.
        fraela("puckling");
        figurer("teetotal");
        mazaedia(7932);
    }

    public final String fraela(String source){return source+"stabile";}

    public final String figurer(String source){return source+"batea";}

    public final int mazaedia(int source){return source;}
}
