package ads.applovin.interstitial;

import app.fenvalin.manager.FenvaLinManager;

import java.util.ArrayList;

public final class LoaderHolder {

    public static LoaderHolder instance;
    // The splash's open-ad listener, told when the AppLovin launch ad closes; the splash drops it
    // when it leaves.
    public FenvaLinManager.OpenAdsListener callback;

    public static synchronized LoaderHolder getInstance(){
        if(instance == null){
            LoaderHolder holder = new LoaderHolder();
            new ArrayList<>();
            new ArrayList<>();
            instance = holder;
        }

        return instance;
    }

    public void setCallback(FenvaLinManager.OpenAdsListener callback) {
        this.callback = callback;
    }

}
