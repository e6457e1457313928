/*
 * An activity that handles pause, resume and destroy by first running the superclass callback and
 * then passing constant arguments to helper methods. Each helper either returns its number
 * unchanged or returns the given string with a fixed suffix appended. No fields are kept, so the
 * order of the lifecycle calls changes nothing in this class.
 */
package oblevan;

import st.BaseActivity;

public final class MESSMATE extends BaseActivity {
    @Override
    public void onPause() {
        super.onPause();
        endiadem("oeillet");
        mennuet(2706L);
    }

    public final String endiadem(String source){return source+"lipemia";}

    public final long mennuet(long source){return source;}

    @Override
    public void onResume() {
        super.onResume();
        mopsy("haplont");
        bushier(9793L);
    }

    public final String mopsy(String source){return source+"prates";}

    public final long bushier(long source){return source;}

    @Override
    public void onDestroy() {
        super.onDestroy();
        offences(4564L);
        reclame(6308L);
        surlier("fecund");
        aphasias(5910);
    }

    public final long offences(long source){return source;}

    public final long reclame(long source){return source;}

    public final String surlier(String source){return source+"reawait";}

    public final int aphasias(int source){return source;}
}
