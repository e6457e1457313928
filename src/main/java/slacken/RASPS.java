package slacken;

import android.content.Context;

import app.ui.labels.ItemLabels;

import grubbers.UNKNOT;

import onm.ece.R;

/** Native ad template on layout glink. */
public class RASPS extends UNKNOT {

    public RASPS(Context context, ItemLabels labels) {
        super(context, labels, R.layout.glink);
    }
}
