/*
 * Builds one context-backed object per call of c(), chosen by the integer kind fixed at
 * construction. Kind 0 gives a NetworkUserAgent, kinds 2 to 4 give file libraries or stores, and
 * any other kind gives a ViterbiFilesLibrary. Kinds 1 and 5 both go through createBandit.
 */
package com.qualeren.sdk.ml.internal.di.module;

import android.content.Context;

import com.qualeren.sdk.ml.internal.bandit.ContextBandit;
import com.qualeren.sdk.ml.internal.framework.network.NetworkUserAgent;
import com.qualeren.sdk.ml.internal.mapmodel.framework.MapModelFilesLibrary;
import com.qualeren.sdk.ml.internal.nextWordPrediction.framework.NextWordPredictionFilesStore;
import com.qualeren.sdk.ml.internal.tfmodel.framework.TensorFlowFilesLibrary;
import com.qualeren.sdk.ml.internal.viterbi.framework.ViterbiFilesLibrary;

import vj.a_2;
import wj.l_2;

// Each instance builds the one context-based dependency selected by kind.
public final class ContextProvider extends l_2 implements a_2 {
    public final Context context;
    public final int kind;

    public ContextProvider(Context context, int i) {
        super(0);
        this.kind = i;
        this.context = context;
    }

    /**
     * Kind 1 roots the bandit in "bandit/Default/" under the app files directory; every other
     * kind, including 5 from c(), uses "bandit/Viterbi/". Kind 5 therefore yields filesDir +
     * "/bandit/Viterbi/".
     */
    public final ContextBandit createBandit() {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 1:
                return new ContextBandit(context.getFilesDir() + "/bandit/Default/");
            default:
                return new ContextBandit(context.getFilesDir() + "/bandit/Viterbi/");
        }
    }

    @Override
    public final Object c() {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                try {
                    return new NetworkUserAgent(context);
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            case 1:
                return createBandit();
            case 2:
                return new MapModelFilesLibrary(context);
            case 3:
                return new NextWordPredictionFilesStore(context);
            case 4:
                return new TensorFlowFilesLibrary(context);
            case 5:
                return createBandit();
            // Any kind outside 0 to 5, such as 6 or a negative value, falls through to here.
            default:
                return new ViterbiFilesLibrary(context);
        }
    }
}
