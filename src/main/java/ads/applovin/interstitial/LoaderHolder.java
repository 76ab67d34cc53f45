package ads.applovin.interstitial;

import java.util.ArrayList;

public final class LoaderHolder {

    public static LoaderHolder instance;

    public static synchronized LoaderHolder getInstance(){
        if(instance == null){
            LoaderHolder holder = new LoaderHolder();
            new ArrayList<>();
            new ArrayList<>();
            instance = holder;
        }

        return instance;
    }

}
